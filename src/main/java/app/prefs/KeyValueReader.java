/*
 * The reading side of KeyValueStore.
 */
package app.prefs;

public interface KeyValueReader {

    boolean getBoolean(String k, boolean default_);

    String getString(String k, String default_);

}
