/*
 * Joins a string with any object's String.valueOf text, so a null object is appended as "null".
 */
package app.glide;

public final class StringConcat {

    public static String concat(String a, Object b) {
        StringBuilder scb = new StringBuilder();
        scb.append(a);
        scb.append(b);
        return scb.toString();
    }
}
