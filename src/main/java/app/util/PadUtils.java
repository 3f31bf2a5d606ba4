/*
 * Left-pads a string to a minimum length with a given character.
 */
package app.util;

public final class PadUtils {

    

    public static String padLeft(String text, int length, char padChar) {
        if (text == null) {
            text = "";
        }
        int padSize = length - text.length();
        // Text at or beyond length comes back unchanged, never truncated; e.g. padLeft("42", 5,
        // '0') copies "42" to index 3, fills indexes 0 to 2 and gives "00042".
        if (padSize <= 0) {
            return text;
        }
        char[] padded = new char[length];
        char[] textArr = text.toCharArray();
        System.arraycopy(textArr, 0, padded, padSize, text.length());
        for (int i = 0; i < padSize; i++) {
            padded[i] = padChar;
        }
        return new String(padded);
    }

}
