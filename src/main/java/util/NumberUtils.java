/*
 * Trims, then parses; null, non-numeric or out-of-range text returns defaultValue.
 */
package util;

/**
 * Number parsing with a default.
 */
public final class NumberUtils {

    public static long parseLong(String text, long defaultValue) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

}
