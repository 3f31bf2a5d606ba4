/*
 * Part of the backend stand-in (see BackendServer): games, search, hot keywords, app update, articles, and the
 * LOL / TFT record and data-source calls. Records belong to the token's user.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Catalog {
    private final BackendServer server;
    private final Accounts accounts;
    final List<JsonObject> games = new ArrayList<>();
    final List<JsonObject> articles = new ArrayList<>();
    final List<JsonObject> updates = new ArrayList<>();
    private final JsonArray hotKeywords;
    final List<JsonObject> lolConfig = new ArrayList<>();
    private final List<JsonObject> summoners = new ArrayList<>();
    private final List<JsonObject> lolMatches = new ArrayList<>();
    private final List<JsonObject> tftBattles = new ArrayList<>();
    final List<JsonObject> tftSources = new ArrayList<>();

    Catalog(BackendServer server, Accounts accounts) throws IOException {
        this.server = server;
        this.accounts = accounts;
        Accounts.addAll(games, server.data("games.json"));
        Accounts.addAll(articles, server.data("articles.json"));
        Accounts.addAll(updates, server.data("app_update.json"));
        hotKeywords = server.data("hot_keywords.json").getAsJsonArray();
        Accounts.addAll(lolConfig, server.data("lol/config.json"));
        Accounts.addAll(summoners, server.data("lol/summoners.json"));
        Accounts.addAll(lolMatches, server.data("lol/matches.json"));
        Accounts.addAll(tftBattles, server.data("tft/battles.json"));
        Accounts.addAll(tftSources, server.data("tft/sources.json"));
    }

    void register(BackendServer s) {
        s.route("GET", "/web/cubegame/hot/list", this::hotList);
        s.route("GET", "/web/cubegame/game/basic/list", this::basicList);
        s.route("GET", "/web/cubegame/game/list", this::gameList);
        s.route("GET", "/web/cubegame/game/detail", this::gameDetail);
        s.route("GET", "/web/website/search", this::search);
        s.route("GET", "/web/website/hot/keyword", call -> withData(hotKeywords));
        s.route("GET", "/web/website/article/list", this::articleList);
        s.route("POST", "/client/cubeclientupdate/select", this::appUpdate);
        s.route("GET", "/game/lolAccountProperty/listSummoner", this::summonerList);
        s.route("GET", "/game/lolbattleoss/getConfig", this::lolConfig);
        s.route("GET", "/game/lolMatch/list", this::matchList);
        s.route("GET", "/game/tftBattle/list", this::battleList);
        s.route("GET", "/game/tftBattleOss/baseSource", call -> tftSource(call, "base"));
        s.route("GET", "/game/tftBattleOss/battleSource", call -> tftSource(call, "battle"));
    }

    private static JsonObject withData(JsonElement data) {
        JsonObject answer = BackendServer.ok();
        answer.add("data", data);
        return answer;
    }

    /**
     * One page by pageFrom (page index from 0) and limit (page size, default 10).
     */
    private static <T> List<T> page(List<T> all, BackendServer.Call call) {
        int limit = call.intParam("limit", 10);
        limit = limit <= 0 ? 10 : Math.min(limit, 50);
        int from = Math.max(0, call.intParam("pageFrom", 0)) * limit;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + limit));
    }

    // ---------------------------------------------------------------- games

    String fileUrl(String name) {
        return server.base() + "/files/" + name;
    }

    static String displaySize(long bytes) {
        if (bytes >= 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fGB", bytes / 1024.0 / 1024 / 1024);
        }
        if (bytes >= 1024L * 1024) {
            return String.format(Locale.US, "%.1fMB", bytes / 1024.0 / 1024);
        }
        return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
    }

    /**
     * A game as the list calls give it: its own fields, with the download address and size worked out.
     */
    private JsonObject gameItem(JsonObject game) {
        JsonObject item = game.deepCopy();
        for (String internal : new String[]{"file", "fileSize", "hot", "hotRank", "photos", "description", "bookingCount", "belongArea"}) {
            item.remove(internal);
        }
        item.addProperty("downUrl", fileUrl(game.get("file").getAsString()));
        item.addProperty("gameFileDisplaySize", displaySize(game.get("fileSize").getAsLong()));
        return item;
    }

    private JsonArray gameArray(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject game : list) {
            array.add(gameItem(game));
        }
        return array;
    }

    private static boolean typeMatches(JsonObject game, int gameType) {
        return gameType == 0 || game.get("gameType").getAsInt() == gameType;
    }

    private JsonElement hotList(BackendServer.Call call) {
        int gameType = call.intParam("gameType", 0);
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject game : games) {
            if (game.get("hot").getAsBoolean() && typeMatches(game, gameType)) {
                hot.add(game);
            }
        }
        hot.sort(Comparator.comparingInt(g -> g.get("hotRank").getAsInt()));
        JsonObject answer = BackendServer.ok();
        answer.add("hotList", gameArray(page(hot, call)));
        return answer;
    }

    /**
     * The games that can be boosted: those with Yuelun areas.
     */
    private JsonElement basicList(BackendServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject game : games) {
            if (game.getAsJsonArray("yuelunGameAreaList").size() > 0) {
                list.add(game);
            }
        }
        JsonObject answer = BackendServer.ok();
        answer.add("gameList", gameArray(list));
        return answer;
    }

    private static boolean textMatches(JsonObject game, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(game.get(field).getAsString());
    }

    /**
     * Filters by gameType, gamePlayType, gameCategory, gameStore, belongArea (0 = all); sortBy 0 hot rank,
     * 1 publish date, 2 size, 3 comment score, 4 bookings; sortFlag "desc" reverses.
     */
    private JsonElement gameList(BackendServer.Call call) {
        int gameType = call.intParam("gameType", 0);
        int belongArea = call.intParam("belongArea", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject game : games) {
            if (typeMatches(game, gameType)
                    && (belongArea == 0 || game.get("belongArea").getAsInt() == belongArea)
                    && textMatches(game, "gamePlayType", call.param("gamePlayType"))
                    && textMatches(game, "gameCategory", call.param("gameCategory"))
                    && textMatches(game, "gameStore", call.param("gameStore"))) {
                list.add(game);
            }
        }
        Comparator<JsonObject> order;
        switch (call.intParam("sortBy", 0)) {
            case 1:
                order = Comparator.comparingLong(g -> g.get("publishDate").getAsLong());
                break;
            case 2:
                order = Comparator.comparingLong(g -> g.get("fileSize").getAsLong());
                break;
            case 3:
                order = Comparator.comparingDouble(g -> g.get("commentScore").getAsDouble());
                break;
            case 4:
                order = Comparator.comparingInt(g -> g.get("bookingCount").getAsInt());
                break;
            default:
                order = Comparator.comparingInt(g -> g.get("hotRank").getAsInt());
        }
        list.sort("desc".equalsIgnoreCase(call.param("sortFlag")) ? order.reversed() : order);
        JsonObject answer = BackendServer.ok();
        answer.addProperty("gameCount", list.size());
        answer.add("gameList", gameArray(page(list, call)));
        return answer;
    }

    private JsonElement gameDetail(BackendServer.Call call) {
        JsonObject game = null;
        for (JsonObject candidate : games) {
            if (candidate.get("gameCode").getAsString().equals(call.param("gameCode"))
                    && textMatches(candidate, "areaServiceId", call.param("areaServiceId"))) {
                game = candidate;
            }
        }
        if (game == null) {
            return BackendServer.answer(404, "游戏不存在");
        }
        JsonObject detail = gameItem(game);
        String code = game.get("gameCode").getAsString();
        detail.addProperty("description", game.get("description").getAsString());
        detail.addProperty("gameVideo", fileUrl(code + ".mp4"));
        detail.addProperty("downloadUrl", fileUrl(game.get("file").getAsString()));
        JsonArray photos = new JsonArray();
        for (JsonElement photo : game.getAsJsonArray("photos")) {
            JsonObject item = new JsonObject();
            item.addProperty("gameUrl", server.base() + "/images/game/" + photo.getAsString());
            photos.add(item);
        }
        detail.add("photoList", photos);
        detail.add("profileList", new JsonArray());
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject other : games) {
            if (other != game && other.get("gameCategory").equals(game.get("gameCategory")) && similar.size() < 3) {
                similar.add(other);
            }
        }
        detail.add("similarGameList", gameArray(similar));
        JsonObject answer = BackendServer.ok();
        answer.add("gameDetail", detail);
        return answer;
    }

    /**
     * Games whose name or labels contain the keywords (case-insensitive), paged.
     */
    private JsonElement search(BackendServer.Call call) {
        String keywords = call.param("keywords", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games) {
            String text = (game.get("areaServiceName").getAsString() + " " + game.get("gameName").getAsString() + " "
                    + game.get("gameLable").getAsString()).toLowerCase(Locale.ROOT);
            if (!keywords.isEmpty() && text.contains(keywords)) {
                found.add(game);
            }
        }
        JsonObject answer = BackendServer.ok();
        answer.addProperty("gameCount", found.size());
        answer.add("gameList", gameArray(page(found, call)));
        return answer;
    }

    // ---------------------------------------------------------------- articles, update

    /**
     * A bare array of the articles of typeId, newest first, paged.
     */
    private JsonElement articleList(BackendServer.Call call) {
        int typeId = call.intParam("typeId", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject article : articles) {
            if (article.get("typeId").getAsInt() == typeId) {
                list.add(article);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("pubTime").getAsLong()).reversed());
        JsonArray array = new JsonArray();
        for (JsonObject article : page(list, call)) {
            array.add(article);
        }
        return array;
    }

    static long versionCode(String version) {
        long code = 0;
        String[] parts = version == null ? new String[0] : version.split("\\.");
        for (int i = 0; i < 3; i++) {
            int value = 0;
            try {
                value = i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D.*", "")) : 0;
            } catch (NumberFormatException ignored) {
            }
            code = code * 1000 + value;
        }
        return code;
    }

    /**
     * The newest version of appId; nextVer is empty when the caller's version (query "version") is not older.
     */
    private JsonElement appUpdate(BackendServer.Call call) {
        for (JsonObject update : updates) {
            if (update.get("appId").getAsString().equals(call.param("appId"))) {
                String latest = update.get("nextVer").getAsString();
                boolean newer = versionCode(call.param("version", "0")) < versionCode(latest);
                JsonObject data = new JsonObject();
                data.addProperty("appId", update.get("appId").getAsString());
                data.addProperty("nextVer", newer ? latest : "");
                data.addProperty("forceUpdate", update.get("forceUpdate").getAsString());
                data.addProperty("description", update.get("description").getAsString());
                data.addProperty("downloadUrl", fileUrl(update.get("file").getAsString()));
                data.addProperty("rootAddr", server.base());
                data.addProperty("rootAddrCdn", server.base());
                return withData(data);
            }
        }
        return BackendServer.answer(404, "应用不存在");
    }

    // ---------------------------------------------------------------- LOL

    private String ossUrl(String area, String file) {
        return server.base() + "/oss/" + area + "/" + file;
    }

    private JsonElement summonerList(BackendServer.Call call) {
        Accounts.User user = accounts.authorised(call);
        if (user == null) {
            return Accounts.unauthorised();
        }
        JsonArray data = new JsonArray();
        for (JsonObject summoner : summoners) {
            if (summoner.get("userId").getAsString().equals(user.id)) {
                JsonObject item = summoner.deepCopy();
                item.remove("file");
                item.addProperty("infoUrl", ossUrl("lol", summoner.get("file").getAsString()));
                data.add(item);
            }
        }
        return withData(data);
    }

    private JsonElement lolConfig(BackendServer.Call call) {
        int ossType = call.intParam("ossType", -1);
        for (JsonObject config : lolConfig) {
            if (config.get("ossType").getAsInt() == ossType) {
                JsonObject data = new JsonObject();
                data.addProperty("id", config.get("id").getAsString());
                data.addProperty("jsonUrl", ossUrl("lol", config.get("file").getAsString()));
                data.addProperty("koreaVersion", config.get("koreaVersion").getAsString());
                data.addProperty("createDate", config.get("createDate").getAsString());
                return withData(data);
            }
        }
        return BackendServer.answer(404, "配置不存在");
    }

    /**
     * The matches of one of the user's summoners.
     */
    private JsonElement matchList(BackendServer.Call call) {
        Accounts.User user = accounts.authorised(call);
        if (user == null) {
            return Accounts.unauthorised();
        }
        String summonerId = call.param("summonerId", "");
        boolean own = false;
        for (JsonObject summoner : summoners) {
            own |= summoner.get("summonerId").getAsString().equals(summonerId) && summoner.get("userId").getAsString().equals(user.id);
        }
        if (!own) {
            return BackendServer.answer(403, "无权查看该召唤师的战绩");
        }
        JsonArray data = new JsonArray();
        for (JsonObject match : lolMatches) {
            if (match.get("summonerId").getAsString().equals(summonerId)) {
                JsonObject item = match.deepCopy();
                item.remove("stats");
                item.addProperty("infoUrl", ossUrl("lol", "match_" + match.get("gameId").getAsString() + ".json"));
                data.add(item);
            }
        }
        return withData(data);
    }

    /**
     * The detail behind a match's infoUrl (/oss/lol/match_ID.json), or null for another path: the one
     * template (lol/match_template.json) with the match's own fields; participant 1 (team 100) is the
     * match's summoner with its champion and stats, and the sides win as the match says.
     */
    String lolMatchInfo(String path) throws IOException {
        for (JsonObject match : lolMatches) {
            if (!path.equals("/oss/lol/match_" + match.get("gameId").getAsString() + ".json")) {
                continue;
            }
            JsonObject info = server.data("lol/match_template.json").getAsJsonObject();
            JsonObject me = info.getAsJsonArray("participants").get(0).getAsJsonObject();
            for (String key : match.keySet()) {
                if (!key.equals("stats")) {
                    info.add(key, match.get(key));
                }
            }
            me.add("championId", match.get("championId"));
            for (String key : match.getAsJsonObject("stats").keySet()) {
                me.getAsJsonObject("stats").add(key, match.getAsJsonObject("stats").get(key));
            }
            for (JsonObject summoner : summoners) {
                if (summoner.get("summonerId").equals(match.get("summonerId"))) {
                    JsonObject profile = server.data("lol/" + summoner.get("file").getAsString()).getAsJsonObject();
                    JsonObject player = me.getAsJsonObject("player");
                    player.add("summonerId", profile.get("summonerId"));
                    player.add("summonerName", profile.get("displayName"));
                    player.add("rankedStats", profile.get("rankedStats"));
                }
            }
            boolean win = match.get("win").getAsBoolean();
            for (JsonElement participant : info.getAsJsonArray("participants")) {
                JsonObject stats = participant.getAsJsonObject().getAsJsonObject("stats");
                stats.addProperty("win", participant.getAsJsonObject().get("teamId").getAsString().equals("100") == win);
            }
            for (JsonElement team : info.getAsJsonArray("teams")) {
                boolean teamWin = team.getAsJsonObject().get("teamId").getAsString().equals("100") == win;
                team.getAsJsonObject().addProperty("win", teamWin ? "Win" : "Fail");
            }
            return info.toString();
        }
        return null;
    }

    // ---------------------------------------------------------------- TFT

    private JsonElement battleList(BackendServer.Call call) {
        Accounts.User user = accounts.authorised(call);
        if (user == null) {
            return Accounts.unauthorised();
        }
        JsonArray data = new JsonArray();
        for (JsonObject battle : tftBattles) {
            if (battle.get("userId").getAsString().equals(user.id)) {
                JsonObject item = battle.deepCopy();
                item.remove("file");
                item.remove("userId");
                item.addProperty("battleInfoCdn", ossUrl("tft", battle.get("file").getAsString()));
                data.add(item);
            }
        }
        return withData(data);
    }

    /**
     * The data source of (ossType, tftVersion); the version is matched without regard to case ("s5.5" = "S5.5").
     */
    JsonObject findSource(String kind, int ossType, String version) {
        for (JsonObject source : tftSources) {
            if (source.get("kind").getAsString().equals(kind) && source.get("ossType").getAsInt() == ossType
                    && source.get("tftVersion").getAsString().equalsIgnoreCase(version)) {
                return source;
            }
        }
        return null;
    }

    private JsonElement tftSource(BackendServer.Call call, String kind) {
        int ossType = call.intParam("ossType", -1);
        String version = call.param("tftVersion", "");
        JsonObject source = findSource(kind, ossType, version);
        if (source == null) {
            return BackendServer.answer(404, "暂无该赛季数据");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", source.get("id").getAsString());
        data.addProperty("ossType", ossType);
        data.addProperty("tftVersion", source.get("tftVersion").getAsString());
        data.addProperty("gameVersion", source.get("gameVersion").getAsString());
        data.addProperty("createDate", source.get("createDate").getAsString());
        data.addProperty("jsonUrl", ossUrl("tft", source.get("file").getAsString()));
        return withData(data);
    }

}
