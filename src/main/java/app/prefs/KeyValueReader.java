/*
 * The reading side of KeyValueStore.
 */
package app.prefs;

public interface KeyValueReader {

    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

}
