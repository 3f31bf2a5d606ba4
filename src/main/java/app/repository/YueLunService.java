/*
 * Wraps the YueLun proxy client calls for listing areas, fetching a game's IP route list and
 * logging in by phone number. Each call returns a JSON string that is parsed with org.json and
 * rejected unless its status is "ok". phoneLogin stores the login data under
 * "pk.yue_lun_login_info" in the "SP.DEFAULT" store, and getCachedLoginInfo reads it back.
 * getIpRoutes therefore sends a real session id only after a successful phoneLogin; before that it
 * sends whatever session id a new, empty bean holds.
 */
package app.repository;

import android.app.Application;
import android.text.TextUtils;

import com.github.gzuliyujiang.fallback.repository.annotation.YueLunLoginType;
import com.github.gzuliyujiang.fallback.repository.beans.YueLunLoginBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.tencent.mmkv.MMKV;
import com.yuelun.ylsdk.CProxClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonParser;
import log.Logger;
import org.json.JSONArray;
import org.json.JSONObject;
import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;

public class YueLunService {

    /**
     * 获取所有的区服列表
     */
    public static List<String> getAreaList() throws Exception {
        // Each element of the data array is an object whose keys are area names; the keys of all
        // objects are appended in array order and the values are ignored, so data
        // [{"a":1,"b":2},{"c":3}] yields a, b and c.
        List<String> areaNames = new ArrayList<>();
        String response = CProxClient.YuelunGetAreaList();
        Logger.log("获取区服列表：" + response);
        JSONObject jsonObject = new JSONObject(response);
        String status = jsonObject.getString("status");
        // This status check ignores case, while phoneLogin compares exactly; a missing status key
        // makes getString throw JSONException before this check is reached.
        if (!status.equalsIgnoreCase("ok")) {
            throw new RuntimeException("status not ok");
        }
        JSONArray dataArray = jsonObject.getJSONArray("data");
        int areaCount = dataArray.length();
        for (int j = 0; j < areaCount; j++) {
            JSONObject areaObject = dataArray.getJSONObject(j);
            Iterator<String> areaIterator = areaObject.keys();
            while (areaIterator.hasNext()) {
                areaNames.add(areaIterator.next());
            }
        }
        return areaNames;
    }

    /**
     * 获取IP路由表
     *
     * @param gameId 游戏标识
     */
    public static List<String> getIpRoutes(String gameId) throws Exception {
        // The session id comes from the cache rather than from a fresh login, and the third
        // argument to the client is always an empty string.
        List<String> ipRoutes = new ArrayList<>();
        YueLunLoginBean loginBean = YueLunService.getCachedLoginInfo();
        String sessionId = loginBean.getSession_id();
        Logger.logFormat("获取IP路由表：gameId=%s", new Object[]{gameId});
        String response = CProxClient.YuelunGetGameInfoById(sessionId, gameId, "");
        Logger.log("获取IP路由表：" + response);
        JSONObject jsonObject = new JSONObject(response);
        String status = jsonObject.getString("status");
        if (!status.equalsIgnoreCase("ok")) {
            throw new RuntimeException("status not ok");
        }
        JSONObject dataObject = jsonObject.getJSONObject("data");
        JSONArray dataArray = dataObject.getJSONArray("ip_list");
        // Entries of data.ip_list are read as strings in array order; a missing data or ip_list
        // key throws JSONException.
        for (int j = 0, size = dataArray.length(); j < size; j++) {
            ipRoutes.add(dataArray.getString(j));
        }
        return ipRoutes;
    }

    /**
     * 获取月轮缓存的登录信息
     */
    public static YueLunLoginBean getCachedLoginInfo() {
        // Never returns null for an absent entry, because the default empty string yields a new
        // YueLunLoginBean; it reads through the same prefs field and key that phoneLogin
        // writes to.
        Application application = Scaffold.getApplication();
        KeyValueStore keyValueStore;
        // MMKV-backed store when MMKV is on the classpath, otherwise the fallback store
        try {
            Class.forName(MMKV.class.getName());
            keyValueStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            keyValueStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        String loginInfo = keyValueStore.prefs.getString("pk.yue_lun_login_info", "");
        Logger.log("获取月轮登录信息(缓存)");
        YueLunLoginBean loginBean;
        if (TextUtils.isEmpty(loginInfo)) {
            loginBean = new YueLunLoginBean();
        } else {
            loginBean = JsonParser.getInstance().fromJson(loginInfo, YueLunLoginBean.class);
        }
        return loginBean;
    }

    /**
     * 手机号登录月轮平台，并缓存登录信息
     *
     * @param username 手机号
     * @throws RuntimeException 登录失败
     */
    public static void phoneLogin(String username) throws Exception {
        String appKey = "YOUR_YUELUN_APP_KEY";
        String response = CProxClient.YuelunPhoneLogin(appKey, username);
        Logger.log("月轮登录信息：username=" + username);
        JSONObject jsonObject = new JSONObject(response);
        String status = jsonObject.getString("status");
        // There are two failure layers, a non-ok status and then a data payload whose type is
        // "error", whose msg becomes the exception message; nothing is cached unless both checks
        // pass.
        if (!TextUtils.equals(status, "ok")) {
            throw new RuntimeException("status not ok");
        }
        JSONObject dataObject = jsonObject.getJSONObject("data");
        YueLunLoginBean loginBean = JsonParser.getInstance().fromJson(dataObject.toString(), YueLunLoginBean.class);
        if (TextUtils.equals(loginBean.getType(), YueLunLoginType.Error)) {
            throw new RuntimeException(loginBean.getMsg());
        }
        Application application = Scaffold.getApplication();
        KeyValueStore keyValueStore;
        try {
            Class.forName(MMKV.class.getName());
            keyValueStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            keyValueStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        // The cached JSON is produced from the parsed bean, not copied from the reply.
        String loginInfo = JsonParser.getInstance().toJson(loginBean);
        keyValueStore.prefs.edit().putString("pk.yue_lun_login_info", loginInfo).apply();
    }

}
