/*
 * Joins a string with any object's String.valueOf text, so a null object is appended as "null".
 */
package app.glide;

public final class StringConcat {

    public static String concat(String prefix, Object value) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
