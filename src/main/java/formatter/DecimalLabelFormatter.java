/*
 * Formats floats with a fixed number of decimal digits, using a DecimalFormat pattern built once
 * in the constructor.
 */
package formatter;

import java.text.DecimalFormat;

/**
 * Formats a value with a fixed number of decimal digits.
 */
public class DecimalLabelFormatter implements LabelFormatter {
    public final int digits;
    private final DecimalFormat format;

    public DecimalLabelFormatter(int digits) {
        this.digits = digits;
        // A digits value of 2 gives the pattern "0.00", so 3.14159 formats as "3.14". A value of 0
        // or less gives "0", with no decimal point.
        StringBuilder pattern = new StringBuilder("0");
        for (int i = 0; i < digits; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String formatValue(float value) {
        return format.format(value);
    }
}
