/*
 * Part of the backend stand-in (see BackendServer): the OSS/CDN JSON files, downloads (APK, XAPK, video,
 * update.apk, with HTTP Range), placeholder images and the H5 pages (pages_lol/..., pages_tft/..., articles).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Assets {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final BackendServer server;
    private final Catalog catalog;
    private final Map<String, byte[]> files = new HashMap<>();

    Assets(BackendServer server, Catalog catalog) {
        this.server = server;
        this.catalog = catalog;
    }

    /**
     * Serves the call when its path is one of the static kinds; false otherwise.
     */
    boolean serve(BackendServer.Call call) throws IOException {
        String path = call.path;
        if (path.startsWith("/oss/lol/") || path.startsWith("/oss/tft/")) {
            String text = path.contains("..") ? null : server.readData(path.substring("/oss/".length()));
            if (text == null) {
                text = catalog.lolMatchInfo(path);
            }
            if (text == null) {
                return false;
            }
            BackendServer.sendText(call.exchange, 200, "application/json;charset=utf-8", text);
        } else if (path.startsWith("/files/")) {
            byte[] data = file(path.substring("/files/".length()));
            if (data == null) {
                return false;
            }
            sendRange(call.exchange, data, path.endsWith(".mp4") ? "video/mp4" : "application/vnd.android.package-archive");
        } else if (path.startsWith("/images/")) {
            sendRange(call.exchange, image(path), "image/png");
        } else if (path.startsWith("/pages_lol/") || path.startsWith("/pages_tft/") || path.startsWith("/article/")) {
            String html = page(call);
            if (html == null) {
                return false;
            }
            BackendServer.sendText(call.exchange, 200, "text/html;charset=utf-8", html);
        } else {
            return false;
        }
        BackendServer.log(call.method + " " + path + (call.header("Range") == null ? "" : " " + call.header("Range")));
        return true;
    }

    /**
     * Sends the bytes, or the single range asked for (206), or 416 for a range past the end.
     */
    private static void sendRange(HttpExchange exchange, byte[] data, String type) throws IOException {
        int from = 0;
        int to = data.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range.trim());
        if (matcher != null && matcher.matches() && !(matcher.group(1).isEmpty() && matcher.group(2).isEmpty())) {
            if (matcher.group(1).isEmpty()) {
                from = Math.max(0, data.length - Integer.parseInt(matcher.group(2)));
            } else {
                from = Integer.parseInt(matcher.group(1));
                if (!matcher.group(2).isEmpty()) {
                    to = Math.min(to, Integer.parseInt(matcher.group(2)));
                }
            }
            if (from >= data.length || from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        int length = to - from + 1;
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, length);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = from; at <= to; at += 4096) {
                int count = Math.min(4096, to + 1 - at);
                out.write(data, at, count);
                int pace = BackendServer.downloadBytesPerSecond;
                if (pace > 0) {
                    out.flush();
                    try {
                        Thread.sleep(count * 1000L / pace);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- downloads

    /**
     * The download of that name, built once: a game's .apk/.xapk (its "file") and .mp4 (its gameCode), or an app
     * update's file. The archives hold what the installer reads (manifest.json, split APK, OBB, icon).
     */
    private synchronized byte[] file(String name) throws IOException {
        byte[] data = files.get(name);
        if (data != null) {
            return data;
        }
        for (JsonObject game : catalog.games) {
            String pkg = game.get("androidPackageName").getAsString();
            int size = game.get("fileSize").getAsInt();
            if (game.get("file").getAsString().equals(name)) {
                data = name.endsWith(".xapk") ? xapk(game, pkg, size) : apk(pkg, size);
            } else if ((game.get("gameCode").getAsString() + ".mp4").equals(name)) {
                data = video(name, size / 2);
            }
        }
        for (JsonObject update : catalog.updates) {
            if (update.get("file").getAsString().equals(name)) {
                data = apk("com.gamescube.GameBooster", update.get("fileSize").getAsInt());
            }
        }
        if (data != null) {
            files.put(name, data);
        }
        return data;
    }

    private static byte[] noise(String seed, int size) {
        byte[] bytes = new byte[Math.max(0, size)];
        new Random(seed.hashCode()).nextBytes(bytes);
        return bytes;
    }

    private static void entry(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    private static byte[] apk(String pkg, int size) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            entry(zip, "AndroidManifest.xml", ("<manifest package=\"" + pkg + "\"/>").getBytes(StandardCharsets.UTF_8));
            entry(zip, "classes.dex", noise(pkg, size - 512));
        }
        return out.toByteArray();
    }

    private byte[] xapk(JsonObject game, String pkg, int size) throws IOException {
        String obb = "Android/obb/" + pkg + "/main.1." + pkg + ".obb";
        JsonObject manifest = new JsonObject();
        manifest.addProperty("xapk_version", 2);
        manifest.addProperty("package_name", pkg);
        manifest.addProperty("name", game.get("gameName").getAsString());
        manifest.addProperty("version_code", "1");
        manifest.addProperty("version_name", "1.0.0");
        manifest.addProperty("icon", "icon.png");
        manifest.add("split_apks", JsonParser.parseString("[{\"file\":\"" + pkg + ".apk\",\"id\":\"base\"}]"));
        manifest.add("expansions", JsonParser.parseString("[{\"file\":\"" + obb + "\",\"install_location\":\"EXTERNAL_STORAGE\",\"install_path\":\"" + obb + "\"}]"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            entry(zip, "manifest.json", manifest.toString().getBytes(StandardCharsets.UTF_8));
            entry(zip, "icon.png", png(pkg));
            entry(zip, pkg + ".apk", apk(pkg, size / 2));
            entry(zip, obb, noise(obb, size / 2));
        }
        return out.toByteArray();
    }

    private static byte[] video(String name, int size) {
        byte[] data = noise(name, size);
        byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(head, 0, data, 0, Math.min(head.length, data.length));
        return data;
    }

    // ---------------------------------------------------------------- images

    private final Map<String, byte[]> images = new HashMap<>();

    /**
     * A 32x32 PNG of one colour, taken from the image's path, so different images look different.
     */
    private synchronized byte[] image(String path) throws IOException {
        byte[] data = images.get(path);
        if (data == null) {
            data = png(path);
            images.put(path, data);
        }
        return data;
    }

    private static byte[] png(String seed) throws IOException {
        float hue = (seed.hashCode() & 0xffff) / 65535f;
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- H5 pages

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String html(String title, StringBuilder body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
    }

    private JsonElement ossData(String area, String file) throws IOException {
        String text = server.readData(area + "/" + file);
        return text == null ? null : JsonParser.parseString(text);
    }

    /**
     * The pages are built from the same data the app reads: LOL champions and positions, the TFT season's chess,
     * equipment and line-ups (tftVersion picks the season), and the articles.
     */
    private String page(BackendServer.Call call) throws IOException {
        String path = call.path.endsWith("/") ? call.path.substring(0, call.path.length() - 1) : call.path;
        StringBuilder body = new StringBuilder();
        if (path.startsWith("/article/")) {
            for (JsonObject article : catalog.articles) {
                if (path.equals("/article/" + article.get("id").getAsString())) {
                    String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(article.get("pubTime").getAsLong()));
                    body.append("<p>").append(escape(article.get("categoryTitle").getAsString())).append(" · ").append(date).append("</p>")
                            .append("<img src=\"").append(article.get("imageUrl").getAsString()).append("\" width=\"100%\">")
                            .append("<p>").append(escape(article.get("contentDescription").getAsString())).append("</p>");
                    return html(article.get("title").getAsString(), body);
                }
            }
            return null;
        }
        if (path.equals("/pages_lol/rank/index") || path.equals("/pages_lol/hero/index")) {
            boolean rank = path.contains("rank");
            JsonElement champions = ossData("lol", "champions.json");
            JsonElement positions = ossData("lol", "positions.json");
            body.append("<table>");
            for (JsonElement element : champions.getAsJsonArray()) {
                JsonObject champion = element.getAsJsonObject();
                body.append("<tr><td>").append(escape(champion.get("title").getAsString())).append(" ")
                        .append(escape(champion.get("nickname").getAsString())).append("</td><td>");
                if (rank) {
                    for (JsonElement position : positions.getAsJsonArray()) {
                        if (position.getAsJsonObject().get("championId").equals(champion.get("championId"))) {
                            body.append(escape(position.getAsJsonObject().get("positionInfo").toString()));
                        }
                    }
                } else {
                    body.append("攻击 ").append(champion.get("attack")).append(" 法术 ").append(champion.get("magic"))
                            .append(" 防御 ").append(champion.get("defense")).append(" 难度 ").append(champion.get("difficulty"));
                }
                body.append("</td></tr>");
            }
            body.append("</table>");
            return html(rank ? "英雄排行" : "英雄数据", body);
        }
        String[] kinds = {"/pages_tft/lineup/index", "/pages_tft/ranklist/index", "/pages_tft/hero-data/index", "/pages_tft/equipment-data/index"};
        String[] titles = {"阵容推荐", "排行榜", "英雄数据", "装备数据"};
        for (int i = 0; i < kinds.length; i++) {
            if (!path.equals(kinds[i])) {
                continue;
            }
            String version = call.param("tftVersion", "5.5");
            String season = version.toUpperCase().startsWith("S") ? version.toUpperCase() : "S" + version;
            JsonObject source = i == 0 ? catalog.findSource("battle", 3, season.contains(".") ? season.substring(0, season.indexOf('.')) : season)
                    : catalog.findSource("base", i == 3 ? 2 : 0, season);
            if (source == null) {
                body.append("<p>暂无该赛季数据</p>");
            } else {
                body.append("<ul>");
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement element : ossData("tft", source.get("file").getAsString()).getAsJsonArray()) {
                    items.add(element.getAsJsonObject());
                }
                if (i == 1) {
                    items.sort(Comparator.comparingInt((JsonObject item) -> item.get("price").getAsInt()).reversed());
                }
                for (JsonObject item : items) {
                    String name = item.has("chinaName") ? item.get("chinaName").getAsString()
                            : item.has("displayName") ? item.get("displayName").getAsString() : item.get("name").getAsString();
                    String extra = item.has("price") ? " " + item.get("price").getAsString() + "金币"
                            : item.has("tier") ? " T" + item.get("tier").getAsString() : "";
                    body.append("<li>").append(escape(name + extra)).append("</li>");
                }
                body.append("</ul>");
            }
            return html(season + " " + titles[i], body);
        }
        return null;
    }

}
