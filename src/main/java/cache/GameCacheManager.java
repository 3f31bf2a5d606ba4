/*
 * Reads the boostable games cached as JSON in a key-value store and keeps those still installed.
 * The constructor uses the MMKV-backed store when the MMKV class loads and falls back to
 * PrefsKeyValueStore otherwise; both use the same store name, so refreshGames reads whichever
 * backend was chosen.
 */
package cache;

import android.app.Application;
import android.text.TextUtils;

import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;
import json.JsonParser;

/**
 * 本地缓存的支持加速的已安装游戏（GameListRefresher 写入）
 */
public class GameCacheManager {
    public static final String CACHE_KEY = "pk.boost_games";
    public final KeyValueStore store;

    public GameCacheManager() {
        Application application = Scaffold.getApplication();
        KeyValueStore keyValueStore;
        try {
            // Catching Throwable also covers a NoClassDefFoundError or an MMKV store that fails to
            // open, and both lead to the fallback store.
            Class.forName(MMKV.class.getName());
            keyValueStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            keyValueStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        store = keyValueStore;
    }

    /**
     * The cached games whose package is still installed.
     */
    public List<GameItemBean> refreshGames() {
        List<GameItemBean> games = new ArrayList<>();
        String json = store.getString(CACHE_KEY, "");
        // A missing or empty entry gives an empty list without parsing.
        if (TextUtils.isEmpty(json)) {
            return games;
        }
        List<GameItemBean> cached = JsonParser.getInstance().fromJson(json, new TypeToken<List<GameItemBean>>() {
        }.getType());
        // Filtering happens on every read, so an uninstalled game drops out without the cache
        // being rewritten.
        for (GameItemBean game : cached) {
            if (AppUtils.isAppInstalled(game.getAndroidPackageName())) {
                games.add(game);
            }
        }
        return games;
    }
}
