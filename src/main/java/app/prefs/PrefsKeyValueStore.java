/*
 * Backs KeyValueStore with the platform's SharedPreferences file named prefName, opened in private
 * mode so only this app can read it.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PrefsKeyValueStore extends KeyValueStore {
    public PrefsKeyValueStore(Context ctx, String prefName) {
        super(ctx, prefName);
    }

    @Override
    public SharedPreferences openPreferences(Context ctx, String prefName) {
        // Within one process, Android returns the same SharedPreferences object for the same name,
        // so stores built with equal names share their data.
        return ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

}
