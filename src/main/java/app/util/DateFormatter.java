/*
 * Formats millisecond timestamps as local dates, elapsed times and two-digit numbers.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {

    /**
     * For elapsed times: the pattern is applied in UTC, so 125000 ms with "mm:ss" gives 02:05
     * in every time zone.
     */
    public static SimpleDateFormat getFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.PRC);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.PRC).format(millis);
    }

    /**
     * The time is a millisecond timestamp in text; other text is returned as it is.
     */
    public static String format(String millis, String pattern) {
        try {
            return formatMillis(Long.parseLong(millis.trim()), pattern);
        } catch (Exception e) {
            return millis;
        }
    }

    public static String formatTwoDigits(int number) {
        return String.format(Locale.PRC, "%02d", number);
    }

}
