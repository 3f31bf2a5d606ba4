/*
 * Wraps a SharedPreferences instance behind boolean and string getters and setters. Subclasses
 * choose the backing store by implementing openPreferences, which the constructor calls once.
 * Every write goes through an editor committed with apply.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class KeyValueStore implements KeyValueReader {
    /**
     * Set once in the constructor and exposed directly, so callers can also read or edit it
     * without the wrapper methods.
     */
    public final SharedPreferences prefs;

    public KeyValueStore(Context ctx, String prefName) {
        // This calls a subclass override before the subclass constructor body runs, so an override
        // must not rely on its own instance fields.
        this.prefs = openPreferences(ctx, prefName);
    }

    public abstract SharedPreferences openPreferences(Context ctx, String prefName);

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Collects every removal in one editor and applies once, so all the keys disappear together.
     * An empty argument list applies an edit with no changes.
     */
    public void removeKeys(String... keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void setBoolean(String key, boolean value) {
        // Each setter opens its own editor. apply updates the in-memory values at once and writes
        // them to storage asynchronously.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
