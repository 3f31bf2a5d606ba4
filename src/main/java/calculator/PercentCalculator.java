package calculator;

import java.util.Locale;

/**
 * Shares of LOL match figures as percent text and progress values.
 */
public final class PercentCalculator {

    /**
     * Share of value in value + other, e.g. 3000 and 1000 give "75.0%".
     */
    public static String formatPercent(long value, long other) {
        return format(value, value + other);
    }

    /**
     * Share of value in value + other as a progress of 0 to 100.
     */
    public static int calculatePercent(long value, long other) {
        long total = value + other;
        return total == 0 ? 0 : (int) (value * 100 / total);
    }

    /**
     * Share of part in total, e.g. 250 of 1000 gives "25.0%".
     */
    public static String format(long part, long total) {
        float percent = total == 0 ? 0 : part * 100F / total;
        return String.format(Locale.PRC, "%.1f%%", percent);
    }

    /**
     * Large figures in thousands, e.g. 12345 gives "12.3k"; smaller ones as they are.
     */
    public static String format(long value) {
        if (Math.abs(value) < 1000) {
            return String.valueOf(value);
        }
        return String.format(Locale.PRC, "%.1fk", value / 1000F);
    }

}
