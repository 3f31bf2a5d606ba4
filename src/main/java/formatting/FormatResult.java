package formatting;

/**
 * Holds the text an EntryFormatter writes for an entry.
 */
public class FormatResult {
    public String text;
}
