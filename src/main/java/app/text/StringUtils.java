/*
 * String helpers: concat joins values' text, e.g. concat("id=", 42) gives "id=42"; truncate
 * keeps the first characters.
 */
package app.text;

public final class StringUtils {
    
    public static String concat(String prefix, long number) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(number);
        return builder.toString();
    }

    /**
     * Joins the values' text in order: concat("a", 1, "b") gives "a1b".
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * The first length characters, or the whole text when it is shorter.
     */
    public static String truncate(String text, int length) {
        return text.length() <= length ? text : text.substring(0, length);
    }

}
