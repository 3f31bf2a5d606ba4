package formatting;

/**
 * What an EntryFormatter writes into for an entry.
 */
public class FormatResult {
}
