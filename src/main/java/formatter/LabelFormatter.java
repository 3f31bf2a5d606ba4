package formatter;

/**
 * Turns an axis value into its label text.
 */
public interface LabelFormatter {

    String formatValue(float value);
}
