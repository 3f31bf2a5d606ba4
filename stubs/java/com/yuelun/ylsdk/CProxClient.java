// Stand-in for the Yuelun accelerator SDK's client (com.yuelun.ylsdk, a native library that can't
// be had). It answers from a data file, keeps the login sessions and the one tunnel, serves the
// tunnel's local proxy port (a loopback listener that accepts connections and closes them: no
// traffic moves) and reports as delay the time a TCP connect to that port takes.
//
// Data file: the path in system property "yuelun.data", else stubs/data/yuelun.json under the
// working directory, else the class-path resource "yuelun.json". Shape:
// {"package_name":..,"end_time":..,"areas":[{"2":"港服"},..],"games":{"<gameId>":["a.b.c.d/m.m.m.m",..]}}
// The package is a purchase: as a fresh account on the real service, no user holds one, and every
// tunnel is refused with -8. Only tests add users to TEST_PAID_USERS (and clear it after).
package com.yuelun.ylsdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CProxClient {
    /** Tunnel refused: the account has no package. */
    public static final int TUNNEL_NO_PACKAGE = -8;

    /** Users holding a package: set by tests alone. */
    public static final Set<String> TEST_PAID_USERS = Collections.synchronizedSet(new HashSet<>());
    private static final Object LOCK = new Object();
    private static final Map<String, String> SESSIONS = new HashMap<>();
    private static String filePath;
    private static Tunnel tunnel;

    private static final class Tunnel {
        String session;
        int port;
        ServerSocket server;
    }

    private static JSONObject data() throws IOException, JSONException {
        InputStream in = null;
        try {
            String path = System.getProperty("yuelun.data");
            File file = new File(path != null ? path : "stubs/data/yuelun.json");
            if (file.isFile()) {
                in = new FileInputStream(file);
            } else {
                in = CProxClient.class.getClassLoader().getResourceAsStream("yuelun.json");
            }
            if (in == null) {
                throw new IOException("yuelun data file not found: " + file.getAbsolutePath());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    private static String error(String msg) {
        try {
            return new JSONObject().put("status", "error").put("msg", msg).toString();
        } catch (JSONException e) {
            return "{\"status\":\"error\"}";
        }
    }

    private static boolean hasPackage(String user) {
        return TEST_PAID_USERS.contains(user);
    }

    private static boolean hasArea(JSONObject data, String areaId) {
        JSONArray areas = data.optJSONArray("areas");
        for (int i = 0; areas != null && i < areas.length(); i++) {
            JSONObject area = areas.optJSONObject(i);
            if (area != null && area.has(areaId)) {
                return true;
            }
        }
        return false;
    }

    public static String YuelunPhoneLogin(String appKey, String user) {
        if (appKey == null || appKey.isEmpty()) {
            return error("app key is empty");
        }
        try {
            JSONObject result = new JSONObject();
            if (user == null || user.isEmpty()) {
                result.put("type", "error");
                result.put("msg", "user is empty");
            } else {
                JSONObject data = data();
                boolean paid = hasPackage(user);
                String session = UUID.randomUUID().toString().replace("-", "");
                synchronized (LOCK) {
                    SESSIONS.put(session, user);
                }
                result.put("type", "normal");
                result.put("session_id", session);
                result.put("username", user);
                result.put("end_time", paid ? data.optString("end_time") : "");
                result.put("package_name", paid ? data.optString("package_name") : "");
                result.put("msg", "");
            }
            return new JSONObject().put("status", "ok").put("data", result).toString();
        } catch (IOException | JSONException e) {
            return error(e.toString());
        }
    }

    public static String YuelunPhoneLoginout(String session) {
        synchronized (LOCK) {
            if (session == null || SESSIONS.remove(session) == null) {
                return error("session not found");
            }
            if (tunnel != null && session.equals(tunnel.session)) {
                closeTunnel();
            }
        }
        return "{\"status\":\"ok\"}";
    }

    public static String YuelunGetAreaList() {
        try {
            JSONArray areas = data().optJSONArray("areas");
            return new JSONObject().put("status", "ok").put("data", areas == null ? new JSONArray() : areas).toString();
        } catch (IOException | JSONException e) {
            return error(e.toString());
        }
    }

    public static String YuelunGetGameInfoById(String session, String gameId, String extra) {
        synchronized (LOCK) {
            if (session == null || !SESSIONS.containsKey(session)) {
                return error("session not found");
            }
        }
        try {
            JSONObject games = data().optJSONObject("games");
            JSONArray ipList = games == null || gameId == null ? null : games.optJSONArray(gameId);
            if (ipList == null) {
                return error("game not found: " + gameId);
            }
            JSONObject info = new JSONObject().put("game_id", gameId).put("ip_list", ipList);
            return new JSONObject().put("status", "ok").put("data", info).toString();
        } catch (IOException | JSONException e) {
            return error(e.toString());
        }
    }

    /** Sets the IP-region database file; 0 when it is a readable file, else -1. */
    public static int YuelunSetFilePath(String path) {
        if (path == null || !new File(path).isFile() || !new File(path).canRead()) {
            return -1;
        }
        synchronized (LOCK) {
            filePath = path;
        }
        return 0;
    }

    /**
     * Opens the tunnel for a game and area and serves its local proxy on 127.0.0.1:port. Returns 0,
     * or: -1 unknown session, -2 unknown game, -3 unknown area, -4 bad or busy port, -5 tunnel type
     * other than 1 or 2, -6 no data file or no IP-region file set, -8 the account has no package.
     * A new tunnel replaces the old one.
     */
    public static int YuelunCreateTunnel(String session, String gameId, String areaId, int port, int tunnelType, String extra) {
        synchronized (LOCK) {
            String user = session == null ? null : SESSIONS.get(session);
            if (user == null) {
                return -1;
            }
            JSONObject data;
            try {
                data = data();
            } catch (IOException | JSONException e) {
                return -6;
            }
            if (filePath == null) {
                return -6;
            }
            JSONObject games = data.optJSONObject("games");
            if (gameId == null || games == null || !games.has(gameId)) {
                return -2;
            }
            if (areaId == null || !hasArea(data, areaId)) {
                return -3;
            }
            if (tunnelType != 1 && tunnelType != 2) {
                return -5;
            }
            if (!hasPackage(user)) {
                return TUNNEL_NO_PACKAGE;
            }
            if (port <= 0 || port > 65535) {
                return -4;
            }
            closeTunnel();
            final Tunnel t = new Tunnel();
            t.session = session;
            t.port = port;
            try {
                t.server = new ServerSocket();
                t.server.setReuseAddress(true);
                t.server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            } catch (IOException e) {
                return -4;
            }
            Thread acceptor = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!t.server.isClosed()) {
                        try {
                            t.server.accept().close();
                        } catch (IOException e) {
                            return;
                        }
                    }
                }
            }, "yuelun-local-proxy");
            acceptor.setDaemon(true);
            acceptor.start();
            tunnel = t;
            return 0;
        }
    }

    /** {"bacc":true} while a tunnel's local proxy is open, else {"bacc":false}. */
    public static String YuelunGetTunnelState() {
        synchronized (LOCK) {
            boolean up = tunnel != null && !tunnel.server.isClosed();
            return "{\"bacc\":" + up + "}";
        }
    }

    /** Milliseconds a TCP connect to the tunnel's local proxy takes (at least 1); -1 without one. */
    public static int YuelunGetCurrentDelay() {
        int port;
        synchronized (LOCK) {
            if (tunnel == null || tunnel.server.isClosed()) {
                return -1;
            }
            port = tunnel.port;
        }
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 2000);
        } catch (IOException e) {
            return -1;
        }
        long micros = (System.nanoTime() - start) / 1000;
        return (int) Math.max(1, (micros + 999) / 1000);
    }

    /** Closes the tunnel and its local proxy; 0 when one was open, else -1. */
    public static int YuelunStopLocalProxy() {
        synchronized (LOCK) {
            if (tunnel == null) {
                return -1;
            }
            closeTunnel();
            return 0;
        }
    }

    private static void closeTunnel() {
        Tunnel t = tunnel;
        tunnel = null;
        if (t == null) {
            return;
        }
        try {
            t.server.close();
        } catch (IOException ignore) {
        }
    }
}
