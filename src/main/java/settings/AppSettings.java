/*
 * Opens the key-value store behind the settings keys. It uses MMKV when that library's class can
 * be loaded and PrefsKeyValueStore otherwise, with the same store name in both cases. The two key
 * constants name the settings switches read and written through that store.
 */
package settings;

import com.github.gzuliyujiang.scaffold.Scaffold;
import com.tencent.mmkv.MMKV;

import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;

/**
 * 应用设置（设置界面的开关），与登录信息同存于 "SP.DEFAULT"
 */
public class AppSettings {
    public static final String KEY_LAUNCH_GAME = "pk.launch_game_after_boost";
    public static final String KEY_RECEIVE_ANNOUNCEMENT = "pk.receive_announcement";
    public final KeyValueStore store;

    public AppSettings() {
        KeyValueStore kvStore;
        try {
            // Loading the class by name probes for the MMKV library. Throwable is caught, so a
            // NoClassDefFoundError or a failure in the MMKV store constructor also falls back.
            Class.forName(MMKV.class.getName());
            kvStore = new MmkvKeyValueStore(Scaffold.getApplication(), "SP.DEFAULT");
        } catch (Throwable e) {
            kvStore = new PrefsKeyValueStore(Scaffold.getApplication(), "SP.DEFAULT");
        }
        store = kvStore;
    }
}
