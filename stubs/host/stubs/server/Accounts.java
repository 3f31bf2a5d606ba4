/*
 * Part of the backend stand-in (see BackendServer): accounts, sessions, SMS codes, WeChat login, VIP packets,
 * recharge orders (created, never paid), feedback and announcements with per-user read state.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Accounts {
    private static final long DAY = 86400000L;
    private static final long SMS_TTL = 5 * 60 * 1000L;

    static final class User {
        String id;
        String uid;
        String phone;
        String countryCode;
        String password;
        String nickName;
        String email;
        String headImage;
        int score;
        int memberType;
        int memberGrade;
        int memberExpireDays;
        long memberExpire;
        String wechatId;
    }

    private static final class Sms {
        String code;
        String rand;
        long expires;
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final List<User> users;
    private final List<JsonObject> wechat = new ArrayList<>();
    private final List<JsonObject> packets = new ArrayList<>();
    private final List<JsonObject> announcements = new ArrayList<>();
    private final Map<String, Set<String>> readMessages = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, Long> sessionEnds = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int orderSeq;

    Accounts(BackendServer server) throws IOException {
        this.server = server;
        users = BackendServer.GSON.fromJson(server.readData("users.json"), new TypeToken<List<User>>() {
        }.getType());
        long now = System.currentTimeMillis();
        for (User user : users) {
            user.memberExpire = user.memberExpireDays > 0 ? now + user.memberExpireDays * DAY : 0;
        }
        addAll(wechat, server.data("wechat.json"));
        addAll(packets, server.data("packets.json"));
        addAll(announcements, server.data("announcements.json"));
        for (JsonObject message : announcements) {
            for (JsonElement userId : message.getAsJsonArray("readBy")) {
                readMessages.computeIfAbsent(userId.getAsString(), k -> new HashSet<>()).add(message.get("messageId").getAsString());
            }
        }
    }

    static void addAll(List<JsonObject> into, JsonElement array) {
        for (JsonElement element : array.getAsJsonArray()) {
            into.add(element.getAsJsonObject());
        }
    }

    void register(BackendServer s) {
        s.route("POST", "/cube/login/loginbyPassword", this::loginByPassword);
        s.route("POST", "/cube/login/sendsms", this::sendSms);
        s.route("POST", "/cube/login/loginbyCaptcha", this::loginByCaptcha);
        s.route("POST", "/cube/user/wx/app/login", this::loginByWechat);
        s.route("POST", "/cube/user/updatePhone", this::bindPhone);
        s.route("POST", "/cube/user/updatePhoneAndPwdByWechatId", this::bindAccount);
        s.route("POST", "/cube/user/resetPassword", this::resetPassword);
        s.route("POST", "/cube/login/logout", this::logout);
        s.route("POST", "/cube/user/getUserDetail", this::userDetail);
        s.route("POST", "/order/pay/memberRecharge", this::recharge);
        s.route("POST", "/cube/cubefeedback/add", this::addFeedback);
        s.route("GET", "/cube/cubemessage/list", this::messageList);
        s.route("GET", "/cube/cubemessage/detail", this::messageDetail);
        s.route("GET", "/cube/cubemessage/read", this::messageRead);
        s.route("GET", "/user/membertype/select/", this::packets);
    }

    // ---------------------------------------------------------------- sessions

    /**
     * The user of the call's token, or null when the token is missing, unknown or past its lifetime.
     */
    synchronized User authorised(BackendServer.Call call) {
        String token = call.token();
        Long end = token == null ? null : sessionEnds.get(token);
        if (end != null && end < System.currentTimeMillis()) {
            sessions.remove(token);
            sessionEnds.remove(token);
            BackendServer.log("session expired: " + token);
        }
        return token == null ? null : sessions.get(token);
    }

    static JsonObject unauthorised() {
        return BackendServer.answer(401, "登录已失效，请重新登录");
    }

    private String newSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        // a token's lifetime in seconds: the system property gamescube.tokenLifetimeSeconds, default 8 hours
        sessionEnds.put(token, System.currentTimeMillis() + Long.getLong("gamescube.tokenLifetimeSeconds", 8 * 3600) * 1000);
        BackendServer.log("session for user " + user.id + " (" + user.phone + "): " + token);
        return token;
    }

    private JsonObject loginAnswer(int code, String msg, String token, String wechatId) {
        JsonObject answer = BackendServer.answer(code, msg);
        answer.addProperty("token", token);
        answer.addProperty("wechatId", wechatId);
        return answer;
    }

    private User byPhone(String phone) {
        for (User user : users) {
            if (user.phone != null && user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private User byWechat(String wechatId) {
        for (User user : users) {
            if (wechatId != null && wechatId.equals(user.wechatId)) {
                return user;
            }
        }
        return null;
    }

    private User createUser(String phone, String countryCode) {
        User user = new User();
        user.id = String.valueOf(users.size() + 1);
        user.uid = String.valueOf(1000000 + users.size() + 1);
        user.phone = phone;
        user.countryCode = countryCode == null ? "+86" : countryCode;
        user.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        user.email = "";
        user.headImage = server.base() + "/images/avatar/user" + user.id + ".png";
        users.add(user);
        BackendServer.log("new account " + user.id + " for " + user.countryCode + " " + phone);
        return user;
    }

    /**
     * The JSON object packed by the app: Base64 (UTF-8) of a JSON text.
     */
    private static JsonObject unpack(String pack) {
        try {
            String json = new String(Base64.getDecoder().decode(pack), StandardCharsets.UTF_8);
            return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String passwordProblem(String password) {
        if (password == null || password.length() < 8 || password.length() > 20) {
            return "密码长度须为8-20位";
        }
        return null;
    }

    // ---------------------------------------------------------------- login

    private synchronized JsonElement loginByPassword(BackendServer.Call call) {
        JsonObject pack = unpack(call.param("pack", ""));
        if (pack == null || !pack.has("userphone") || !pack.has("password")) {
            return BackendServer.answer(500, "参数错误");
        }
        User user = byPhone(pack.get("userphone").getAsString());
        if (user == null || user.password == null || !user.password.equals(pack.get("password").getAsString())) {
            return BackendServer.answer(500, "账号或密码错误");
        }
        return loginAnswer(200, "登录成功", newSession(user), user.wechatId);
    }

    private synchronized JsonElement sendSms(BackendServer.Call call) {
        String phone = call.param("phone", "");
        if (!phone.matches("\\d{5,15}")) {
            return BackendServer.answer(500, "手机号格式错误");
        }
        Sms sms = new Sms();
        sms.code = String.format("%06d", random.nextInt(1000000));
        sms.rand = call.param("rand", "");
        sms.expires = System.currentTimeMillis() + SMS_TTL;
        smsCodes.put(phone, sms);
        BackendServer.log("SMS to " + call.param("countryCode", "+86") + " " + phone + ": code " + sms.code + " (rand " + sms.rand + ")");
        return BackendServer.answer(200, "验证码已发送");
    }

    synchronized String lastSmsCode(String phone) {
        Sms sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /**
     * Checks and uses up the code sent to the phone with the same rand.
     */
    private boolean useSmsCode(String phone, String rand, String code) {
        Sms sms = smsCodes.get(phone);
        if (sms == null || sms.expires < System.currentTimeMillis() || !sms.code.equals(code) || !sms.rand.equals(rand == null ? "" : rand)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private synchronized JsonElement loginByCaptcha(BackendServer.Call call) {
        String phone = call.param("phone", "");
        if (!useSmsCode(phone, call.param("rand"), call.param("code"))) {
            return BackendServer.answer(500, "验证码错误或已过期");
        }
        User user = byPhone(phone);
        if (user == null) {
            user = createUser(phone, call.param("countryCode"));
        }
        return loginAnswer(200, "登录成功", newSession(user), user.wechatId);
    }

    /**
     * The WeChat code stands for a WeChat account (wechat.json). Linked to a user: 200, or 204 when that user has
     * no password yet. Not linked: 201 when an account exists for the WeChat account's phone (bind it), else 203
     * (bind a phone and set a password). An unknown code: 202.
     */
    private synchronized JsonElement loginByWechat(BackendServer.Call call) {
        JsonObject account = wechatAccount("code", call.param("code"));
        if (account == null) {
            return BackendServer.answer(202, "微信授权失败，请重试");
        }
        String wechatId = account.get("wechatId").getAsString();
        User user = byWechat(wechatId);
        if (user != null) {
            if (user.password == null) {
                return loginAnswer(204, "请设置登录密码", newSession(user), wechatId);
            }
            return loginAnswer(200, "登录成功", newSession(user), wechatId);
        }
        JsonElement phone = account.get("phone");
        if (phone != null && !phone.isJsonNull() && byPhone(phone.getAsString()) != null) {
            return loginAnswer(201, "请绑定手机号", null, wechatId);
        }
        return loginAnswer(203, "请绑定手机号并设置密码", null, wechatId);
    }

    private JsonObject wechatAccount(String field, String value) {
        for (JsonObject account : wechat) {
            if (value != null && value.equals(account.get(field).getAsString())) {
                return account;
            }
        }
        return null;
    }

    private User bindWechat(String union, String phone, String countryCode, StringBuilder problem) {
        if (wechatAccount("wechatId", union) == null) {
            problem.append("微信授权已失效，请重新登录");
            return null;
        }
        User user = byPhone(phone);
        if (user == null) {
            user = createUser(phone, countryCode);
        } else if (user.wechatId != null && !user.wechatId.equals(union)) {
            problem.append("该手机号已绑定其他微信");
            return null;
        }
        User previous = byWechat(union);
        if (previous != null && previous != user) {
            previous.wechatId = null;
        }
        user.wechatId = union;
        return user;
    }

    private synchronized JsonElement bindPhone(BackendServer.Call call) {
        String phone = call.param("phone", "");
        if (!useSmsCode(phone, call.param("rand"), call.param("code"))) {
            return BackendServer.answer(500, "验证码错误或已过期");
        }
        StringBuilder problem = new StringBuilder();
        User user = bindWechat(call.param("union"), phone, "+86", problem);
        if (user == null) {
            return BackendServer.answer(500, problem.toString());
        }
        return loginAnswer(200, "绑定成功", newSession(user), user.wechatId);
    }

    private synchronized JsonElement bindAccount(BackendServer.Call call) {
        JsonObject pack = unpack(call.param("pack", ""));
        if (pack == null || !pack.has("userphone") || !pack.has("password")) {
            return BackendServer.answer(500, "参数错误");
        }
        String phone = pack.get("userphone").getAsString();
        String password = pack.get("password").getAsString();
        String problem = passwordProblem(password);
        if (problem != null) {
            return BackendServer.answer(500, problem);
        }
        if (!useSmsCode(phone, call.param("rand"), call.param("code"))) {
            return BackendServer.answer(500, "验证码错误或已过期");
        }
        StringBuilder bindProblem = new StringBuilder();
        User user = bindWechat(call.param("union"), phone, call.param("countryCode"), bindProblem);
        if (user == null) {
            return BackendServer.answer(500, bindProblem.toString());
        }
        user.password = password;
        return loginAnswer(200, "绑定成功", newSession(user), user.wechatId);
    }

    private synchronized JsonElement resetPassword(BackendServer.Call call) {
        User user = authorised(call);
        if (user == null) {
            return unauthorised();
        }
        String password = call.param("pwd");
        String problem = passwordProblem(password);
        if (problem != null) {
            return BackendServer.answer(500, problem);
        }
        user.password = password;
        return BackendServer.answer(200, "密码已设置");
    }

    private synchronized JsonElement logout(BackendServer.Call call) {
        if (authorised(call) == null) {
            return unauthorised();
        }
        sessions.remove(call.token());
        sessionEnds.remove(call.token());
        return BackendServer.answer(200, "已退出登录");
    }

    // ---------------------------------------------------------------- user, VIP, orders, feedback

    /**
     * memberExpireDate is the time left until the membership ends, in milliseconds ("0" when it has ended).
     */
    private synchronized JsonElement userDetail(BackendServer.Call call) {
        User user = authorised(call);
        if (user == null) {
            return unauthorised();
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("uid", user.uid);
        data.addProperty("phone", user.phone);
        data.addProperty("email", user.email);
        data.addProperty("countryCode", user.countryCode);
        data.addProperty("nickName", user.nickName);
        data.addProperty("headImage", user.headImage);
        data.addProperty("score", user.score);
        data.addProperty("memberType", user.memberType);
        data.addProperty("memberGrade", user.memberGrade);
        data.addProperty("memberExpireDate", String.valueOf(Math.max(0, user.memberExpire - System.currentTimeMillis())));
        data.addProperty("wechatId", user.wechatId);
        data.addProperty("ip", call.exchange.getRemoteAddress().getAddress().getHostAddress());
        int unread = 0;
        int weight = 0;
        for (JsonObject message : announcements) {
            if (!isRead(user, message)) {
                unread++;
                weight = Math.max(weight, message.get("weight").getAsInt());
            }
        }
        JsonObject answer = BackendServer.ok();
        answer.addProperty("messageCount", unread);
        answer.addProperty("messageWeight", weight);
        answer.add("data", data);
        return answer;
    }

    private static final String[] PACKET_FIELDS = {"id", "memberTypeName", "actualPrice", "actualPriceTotal", "discountedPrice",
            "discountedPriceTotal", "durationSecond", "freeDurationSecond", "golds"};

    /**
     * /user/membertype/select/{memberType}/{status}: the packets of a member type that are on sale (1) or not (0).
     */
    private synchronized JsonElement packets(BackendServer.Call call) {
        if (authorised(call) == null) {
            return unauthorised();
        }
        String[] parts = call.path.substring("/user/membertype/select/".length()).split("/");
        if (parts.length != 2 || !parts[0].matches("\\d+") || !parts[1].matches("\\d+")) {
            return BackendServer.answer(404, "接口不存在");
        }
        int memberType = Integer.parseInt(parts[0]);
        int status = Integer.parseInt(parts[1]);
        JsonArray list = new JsonArray();
        for (JsonObject packet : packets) {
            if (packet.get("memberType").getAsInt() == memberType && packet.get("status").getAsInt() == status) {
                JsonObject item = new JsonObject();
                for (String field : PACKET_FIELDS) {
                    item.add(field, packet.get(field));
                }
                list.add(item);
            }
        }
        JsonObject answer = BackendServer.ok();
        answer.add("list", list);
        return answer;
    }

    private JsonObject packet(String id) {
        for (JsonObject packet : packets) {
            if (packet.get("id").getAsString().equals(id)) {
                return packet;
            }
        }
        return null;
    }

    /**
     * Creates (or hands out again) an unpaid order; the payment itself never completes here.
     */
    private synchronized JsonElement recharge(BackendServer.Call call) throws Exception {
        User user = authorised(call);
        if (user == null) {
            return unauthorised();
        }
        JsonObject packet = packet(call.param("memberId", ""));
        if (packet == null || packet.get("status").getAsInt() != 1) {
            return BackendServer.answer(500, "套餐不存在或已下架");
        }
        if (call.intParam("memberType", -1) != packet.get("memberType").getAsInt()) {
            return BackendServer.answer(500, "会员类型不匹配");
        }
        int payType = call.intParam("payType", 0);
        if (payType != 6 && payType != 7) {
            return BackendServer.answer(500, "不支持的支付方式");
        }
        JsonObject order = null;
        String orderCode = call.param("orderCode", "");
        for (JsonObject existing : orders) {
            if (existing.get("order").getAsString().equals(orderCode) && existing.get("userId").getAsString().equals(user.id)) {
                order = existing;
            }
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("order", "GC" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++orderSeq));
            order.addProperty("userId", user.id);
            order.addProperty("memberId", packet.get("id").getAsString());
            order.addProperty("price", packet.get("discountedPrice").getAsString());
            order.addProperty("status", "UNPAID");
            orders.add(order);
        }
        order.addProperty("payType", payType);
        String orderId = order.get("order").getAsString();
        String price = order.get("price").getAsString();
        String url;
        if (payType == 6) {
            String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            String query = "appid=wx0000000000000000&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1000000000&prepayid=wx"
                    + orderId + "&timestamp=" + System.currentTimeMillis() / 1000;
            url = query + "&sign=" + sha256(query).substring(0, 32).toUpperCase();
        } else {
            String content = "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + price
                    + "\",\"subject\":\"" + packet.get("memberTypeName").getAsString() + "\"}&charset=utf-8&method=alipay.trade.app.pay";
            url = content + "&sign=" + sha256(content);
        }
        BackendServer.log("order " + orderId + " for user " + user.id + ": packet " + order.get("memberId").getAsString() + ", " + price
                + " yuan, payType " + payType + ", status " + order.get("status").getAsString());
        JsonObject answer = BackendServer.ok();
        answer.addProperty("order", orderId);
        answer.addProperty("price", price);
        answer.addProperty("url", url);
        return answer;
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private synchronized JsonElement addFeedback(BackendServer.Call call) {
        User user = authorised(call);
        if (user == null) {
            return unauthorised();
        }
        String content = call.param("feedbackContent", "").trim();
        if (content.isEmpty()) {
            return BackendServer.answer(500, "反馈内容不能为空");
        }
        if (content.length() > 200) {
            return BackendServer.answer(500, "反馈内容不能超过200字");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", user.id);
        entry.addProperty("content", content);
        entry.addProperty("time", System.currentTimeMillis());
        feedback.add(entry);
        BackendServer.log("feedback #" + feedback.size() + " from user " + user.id + ": " + content);
        return BackendServer.answer(200, "感谢您的反馈");
    }

    // ---------------------------------------------------------------- announcements

    private boolean isRead(User user, JsonObject message) {
        Set<String> read = readMessages.get(user.id);
        return read != null && read.contains(message.get("messageId").getAsString());
    }

    /**
     * Paged by pageNum (from 1) and pageSize; heavier weight first, then newest.
     */
    private synchronized JsonElement messageList(BackendServer.Call call) {
        User user = authorised(call);
        if (user == null) {
            return unauthorised();
        }
        int pageNum = Math.max(1, call.intParam("pageNum", 1));
        int pageSize = call.intParam("pageSize", 10);
        pageSize = pageSize <= 0 ? 10 : Math.min(pageSize, 50);
        List<JsonObject> sorted = new ArrayList<>(announcements);
        sorted.sort(Comparator.<JsonObject>comparingInt(m -> -m.get("weight").getAsInt())
                .thenComparing(m -> m.get("createTime").getAsString(), Comparator.reverseOrder()));
        JsonArray list = new JsonArray();
        int from = (pageNum - 1) * pageSize;
        for (int i = from; i < Math.min(sorted.size(), from + pageSize); i++) {
            JsonObject message = sorted.get(i);
            JsonObject item = new JsonObject();
            for (String field : new String[]{"messageId", "messageTitle", "messageSummary", "createTime", "deleteEnable", "weight"}) {
                item.add(field, message.get(field));
            }
            item.addProperty("readStatus", isRead(user, message) ? 1 : 0);
            list.add(item);
        }
        JsonObject answer = BackendServer.ok();
        answer.addProperty("currentPage", String.valueOf(pageNum));
        answer.addProperty("total", String.valueOf(sorted.size()));
        answer.addProperty("hasNext", from + pageSize < sorted.size());
        answer.add("list", list);
        return answer;
    }

    private JsonObject message(String messageId) {
        for (JsonObject message : announcements) {
            if (message.get("messageId").getAsString().equals(messageId)) {
                return message;
            }
        }
        return null;
    }

    private synchronized JsonElement messageDetail(BackendServer.Call call) {
        if (authorised(call) == null) {
            return unauthorised();
        }
        JsonObject message = message(call.param("messageId"));
        if (message == null) {
            return BackendServer.answer(404, "公告不存在");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"messageId", "messageTitle", "messageContent", "createTime"}) {
            data.add(field, message.get(field));
        }
        JsonObject answer = BackendServer.ok();
        answer.add("data", data);
        return answer;
    }

    private synchronized JsonElement messageRead(BackendServer.Call call) {
        User user = authorised(call);
        if (user == null) {
            return unauthorised();
        }
        JsonObject message = message(call.param("messageId"));
        if (message == null) {
            return BackendServer.answer(404, "公告不存在");
        }
        readMessages.computeIfAbsent(user.id, k -> new HashSet<>()).add(message.get("messageId").getAsString());
        return BackendServer.answer(200, "已读");
    }

}
