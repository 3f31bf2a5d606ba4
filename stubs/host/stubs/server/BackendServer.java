/*
 * Stand-in for the app's backend (api.backend.example/renren-api), the OSS/CDN hosts behind its jsonUrl/infoUrl/
 * battleInfoCdn answers, the download, image and H5 hosts: one small HTTP server on the JDK's com.sun.net.httpserver,
 * answering from the data files in stubs/data. Every address it hands out points back at itself.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()} (a free loopback port; returns the base URL to put in the system property
 * "gamescube.backend") or from the command line: {@code java stubs.server.BackendServer [port]}.
 * The data directory is the system property "gamescube.data", default "stubs/data" (relative to the project).
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    /** A slow network for the downloads while it is above 0 (back to full speed at stop). */
    public static volatile int downloadBytesPerSecond;
    private static Accounts accounts;

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final String base;
    private final Path dataDir;
    private final Accounts acc;
    private final Catalog catalog;
    private final Assets assets;

    interface Route {
        JsonElement handle(Call call) throws Exception;
    }

    private static final class Endpoint {
        final String method;
        final Route route;

        Endpoint(String method, Route route) {
            this.method = method;
            this.route = route;
        }
    }

    private BackendServer(String base, Path dataDir) throws IOException {
        this.base = base;
        this.dataDir = dataDir;
        acc = new Accounts(this);
        catalog = new Catalog(this, acc);
        assets = new Assets(this, catalog);
        acc.register(this);
        catalog.register(this);
    }

    public static synchronized String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return baseUrl;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        BackendServer backend = new BackendServer(base, Paths.get(System.getProperty("gamescube.data", "stubs/data")));
        http.createContext("/", backend::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.start();
        server = http;
        baseUrl = base;
        accounts = backend.acc;
        log("listening at " + base + " (data " + backend.dataDir.toAbsolutePath().normalize() + ")");
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            baseUrl = null;
            accounts = null;
        }
        downloadBytesPerSecond = 0;
    }

    /**
     * The last SMS code sent to a phone (it is also printed in the log), or null.
     */
    public static synchronized String lastSmsCode(String phone) {
        return accounts == null ? null : accounts.lastSmsCode(phone);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String base = start(port);
        System.out.println("Backend stand-in running at " + base + "  (set -Dgamescube.backend=" + base + ")");
        Thread.currentThread().join();
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }

    String base() {
        return base;
    }

    /**
     * A path ending in "/" matches every path under it.
     */
    void route(String method, String path, Route route) {
        endpoints.put(path, new Endpoint(method, route));
    }

    /**
     * A data file's text, with "{host}" replaced by this server's base URL.
     */
    String readData(String relative) throws IOException {
        Path path = dataDir.resolve(relative).normalize();
        if (!path.startsWith(dataDir.normalize()) || !Files.isRegularFile(path)) {
            return null;
        }
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8).replace("{host}", base);
    }

    JsonElement data(String relative) throws IOException {
        String text = readData(relative);
        if (text == null) {
            throw new IOException("missing data file " + relative);
        }
        return JsonParser.parseString(text);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            Endpoint endpoint = endpoints.get(call.path);
            for (Map.Entry<String, Endpoint> entry : endpoints.entrySet()) {
                if (endpoint == null && entry.getKey().endsWith("/") && call.path.startsWith(entry.getKey())) {
                    endpoint = entry.getValue();
                }
            }
            if (endpoint != null) {
                if (!endpoint.method.equals(call.method)) {
                    sendText(exchange, 405, "text/plain", "method not allowed");
                } else {
                    JsonElement answer = endpoint.route.handle(call);
                    String body = GSON.toJson(answer);
                    log(call.method + " " + call.path + " -> " + (answer.isJsonObject() && answer.getAsJsonObject().has("code")
                            ? answer.getAsJsonObject().get("code").getAsString() : "array"));
                    sendText(exchange, 200, "application/json;charset=utf-8", body);
                }
            } else if (!assets.serve(call)) {
                sendText(exchange, 404, "text/plain", "not found: " + call.path);
            }
        } catch (Exception e) {
            log("error on " + exchange.getRequestURI() + ": " + e);
            sendText(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    static void sendText(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject answer(int code, String msg) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("msg", msg);
        return object;
    }

    static JsonObject ok() {
        return answer(200, "success");
    }

    /**
     * One request: path, query and body parameters (JSON or form body) merged, body values winning.
     */
    static final class Call {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod().toUpperCase();
            path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            params.putAll(query);
            String body = readBody(exchange.getRequestBody());
            if (body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    if (!value.isJsonNull()) {
                        params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            } else if (!body.isEmpty()) {
                parseForm(body, params);
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /**
         * The session token: header X-Author-Token, else query or body "token".
         */
        String token() {
            String token = header("X-Author-Token");
            if (token == null || token.isEmpty()) {
                token = params.get("token");
            }
            return token;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int index = pair.indexOf('=');
                String key = index < 0 ? pair : pair.substring(0, index);
                String value = index < 0 ? "" : pair.substring(index + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private static String readBody(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

}
