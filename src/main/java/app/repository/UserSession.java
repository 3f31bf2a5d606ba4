/*
 * Keeps the signed-in user's login result and user detail as JSON in the "SP.DEFAULT" key-value
 * store, and reads the token, message count and profile back from it without touching the network.
 * Each method picks the MMKV-backed store when the MMKV class loads and the preference-backed one
 * otherwise, so every method opens the same named store. handleLoginResult runs a login request,
 * rejects any code other than 200, saves the result and then calls refreshUserDetail, which sends
 * the token from getToken2 and caches the detail reply. With nothing cached, the readers fall back
 * to an empty token or a new, empty profile.
 */
package app.repository;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.fallback.repository.annotation.ApiResultCode;
import com.github.gzuliyujiang.fallback.repository.backend.BaseApi;
import com.github.gzuliyujiang.fallback.repository.backend.UserDetailApi;
import com.github.gzuliyujiang.fallback.repository.beans.LoginResultBean;
import com.github.gzuliyujiang.fallback.repository.beans.UserDetailBean;
import com.github.gzuliyujiang.fallback.repository.beans.UserProfileBean;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;
import com.github.gzuliyujiang.fallback.repository.exception.WeChatLoginException;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.tencent.mmkv.MMKV;

import json.JsonParser;
import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;
import text.Strings;
import util.CipherUtils;

public class UserSession extends BaseRepository {
    /**
     * Returns the cached login token or an empty string, never null: an absent entry comes back as
     * the default "", which skips JSON parsing and uses a fresh LoginResultBean, and a null token
     * is then turned into "".
     */
    @NonNull
    public static String getToken2() {
        Application application = Scaffold.getApplication();
        KeyValueStore keyValueStore;
        // MMKV-backed store when MMKV is on the classpath, otherwise the fallback store
        try {
            Class.forName(MMKV.class.getName());
            keyValueStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            // Referencing MMKV.class can itself raise NoClassDefFoundError, which is an Error
            // rather than an Exception, so the catch takes Throwable.
            keyValueStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        String key = CipherUtils.buildKey(Strings.newBuilder("pk.login_result_"));
        Strings.newBuilder("pk.user_detail_").append(Scaffold.getKeySuffix());
        String json = keyValueStore.getString(key, "");
        LoginResultBean loginResultBean = TextUtils.isEmpty(json) ? new LoginResultBean() : JsonParser.getInstance().fromJson(json, LoginResultBean.class);
        String token = loginResultBean.getToken();
        if (token == null) {
            token = "";
        }
        return token;
    }

    /**
     * Parses the cached user detail and returns its message count; with no cache, a new
     * UserDetailBean holding an empty UserProfileBean is used, so the count is whatever a new bean
     * reports.
     */
    public static int getMessageCount() {
        Application application = Scaffold.getApplication();
        KeyValueStore keyValueStore;
        try {
            Class.forName(MMKV.class.getName());
            keyValueStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            keyValueStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        Strings.newBuilder("pk.login_result_").append(Scaffold.getKeySuffix());
        String key = CipherUtils.buildKey(new StringBuilder().append("pk.user_detail_"));
        String json = keyValueStore.getString(key, "");
        UserDetailBean detailBean = null;
        if (!TextUtils.isEmpty(json)) {
            detailBean = JsonParser.getInstance().fromJson(json, UserDetailBean.class);
        }
        // A null from either the skipped parse or fromJson itself lands here, so the profile is
        // never set on or read from a null bean.
        if (detailBean == null) {
            detailBean = new UserDetailBean();
            detailBean.setData(new UserProfileBean());
        } else {
            // reset the member type of the cached profile
            detailBean.getData().setMemberType(-1);
        }
        return detailBean.getMessageCount();
    }

    /**
     * Reads the cached detail exactly as getMessageCount does and returns its profile; an empty
     * cache gives a new, empty profile, while a cached one comes back with memberType set to -1.
     */
    @Nullable
    public static UserProfileBean getUserProfile() {
        Application application = Scaffold.getApplication();
        KeyValueStore keyValueStore;
        try {
            Class.forName(MMKV.class.getName());
            keyValueStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            keyValueStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        Strings.newBuilder("pk.login_result_").append(Scaffold.getKeySuffix());
        String key = CipherUtils.buildKey(new StringBuilder().append("pk.user_detail_"));
        String json = keyValueStore.getString(key, "");
        UserDetailBean detailBean = null;
        if (!TextUtils.isEmpty(json)) {
            detailBean = JsonParser.getInstance().fromJson(json, UserDetailBean.class);
        }
        if (detailBean == null) {
            detailBean = new UserDetailBean();
            detailBean.setData(new UserProfileBean());
        } else {
            // reset the member type of the cached profile
            detailBean.getData().setMemberType(-1);
        }
        return detailBean.getData();
    }

    /**
     * checkResponse runs before anything is written, so a failed reply throws and the previously
     * cached detail stays in place; on success the whole bean is serialised again and overwrites
     * the cached JSON.
     */
    public static void refreshUserDetail() throws RepositoryException {
        UserDetailApi api = new UserDetailApi();
        api.setToken(UserSession.getToken2());
        String json = BaseRepository.executeRequest(api);
        UserDetailBean detailBean = JsonParser.getInstance().fromJson(json, UserDetailBean.class);
        BaseRepository.checkResponse(detailBean);
        Application application = Scaffold.getApplication();
        KeyValueStore keyValueStore;
        try {
            Class.forName(MMKV.class.getName());
            keyValueStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            keyValueStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        Strings.newBuilder("pk.login_result_").append(Scaffold.getKeySuffix());
        String key = CipherUtils.buildKey(new StringBuilder().append("pk.user_detail_"));
        keyValueStore.setString(key, JsonParser.getInstance().toJson(detailBean));
    }

    public static void handleLoginResult(BaseApi baseApi) throws RepositoryException {
        String json = BaseRepository.executeRequest(baseApi);
        LoginResultBean loginResultBean = JsonParser.getInstance().fromJson(json, LoginResultBean.class);
        int code = loginResultBean.getCode();
        String str;
        if (code != ApiResultCode.OK && code != ApiResultCode.AuthorizedButNeedSetPassword) {
            // Codes 201 and 203 throw WeChatLoginException carrying the returned token and
            // WeChat id, and every other code but 200 and 204 throws RepositoryException with the
            // server message; nothing is stored on any of these paths.
            switch (code) {
                case ApiResultCode.AuthorizedButNeedSetPhone:
                case ApiResultCode.AuthorizedButNeedSetAccount:
                    throw new WeChatLoginException(loginResultBean.getCode(), loginResultBean.getMsg(), loginResultBean.getToken(), loginResultBean.getWechatId());
                default:
                    throw new RepositoryException(loginResultBean.getCode(), loginResultBean.getMsg());
            }
        }
        Application application = Scaffold.getApplication();
        KeyValueStore keyValueStore;
        try {
            Class.forName(MMKV.class.getName());
            keyValueStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            keyValueStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        str = Strings.newBuilder("pk.login_result_").append(Scaffold.getKeySuffix()).toString();
        Scaffold.getKeySuffix();
        keyValueStore.setString(str, JsonParser.getInstance().toJson(loginResultBean));
        // 204 (a WeChat account without a password) is stored only for its token, which setting
        // the password needs; it is no login, as only 200 passes the splash screen.
        if (code == ApiResultCode.AuthorizedButNeedSetPassword) {
            throw new WeChatLoginException(loginResultBean.getCode(), loginResultBean.getMsg(), loginResultBean.getToken(), loginResultBean.getWechatId());
        }
        // The refresh runs after the save because it reads the token back through getToken2; if
        // the refresh throws, the login result has already been stored.
        UserSession.refreshUserDetail();
    }
}
