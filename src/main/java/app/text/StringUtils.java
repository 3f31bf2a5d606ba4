/*
 * String helpers: concat joins values' text, e.g. concat("id=", 42) gives "id=42"; truncate
 * keeps the first characters.
 */
package app.text;

public final class StringUtils {
    
    public static String concat(String a, long b) {
        StringBuilder scb = new StringBuilder();
        scb.append(a);
        scb.append(b);
        return scb.toString();
    }

    /**
     * Joins the values' text in order: concat("a", 1, "b") gives "a1b".
     */
    public static String concat(Object... parts) {
        StringBuilder scb = new StringBuilder();
        for (Object part : parts) {
            scb.append(part);
        }
        return scb.toString();
    }

    /**
     * The first length characters, or the whole text when it is shorter.
     */
    public static String truncate(String text, int length) {
        return text.length() <= length ? text : text.substring(0, length);
    }

}
