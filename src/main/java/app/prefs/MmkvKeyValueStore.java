/*
 * Backs KeyValueStore with an MMKV instance named prefName. It opens that instance in
 * multi-process mode and returns it as the SharedPreferences the base class uses.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RestrictTo;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import log.Logger;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MmkvKeyValueStore extends KeyValueStore {


    public MmkvKeyValueStore(Context ctx, String prefName) {
        super(ctx, prefName);
    }

    @Override
    public SharedPreferences openPreferences(Context ctx, String prefName) {
        // MMKV.initialize is called only inside the log message, so it runs only while the root
        // directory is unset, and its result is logged with the MMKV version. Where the native
        // library cannot load, it throws and the caller falls back to PrefsKeyValueStore.
        if (MMKV.getRootDir() == null) {
            Logger.log("mmkv: rootDir=" + MMKV.initialize(ctx, MMKVLogLevel.LevelNone) + ", version=" + MMKV.version());
        }
        // MULTI_PROCESS_MODE lets several processes of the app open the same named store.
        return MMKV.mmkvWithID(prefName, MMKV.MULTI_PROCESS_MODE);
    }
}
