package text;

/**
 * Starts a StringBuilder with the given text.
 */
public final class Strings {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

}
