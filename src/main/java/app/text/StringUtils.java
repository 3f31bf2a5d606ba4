/*
 * Joins a string with a long's decimal text: concat("id=", 42) gives "id=42".
 */
package app.text;

public final class StringUtils {
    
    public static String concat(String a, long b) {
        StringBuilder scb = new StringBuilder();
        scb.append(a);
        scb.append(b);
        return scb.toString();
    }

}
