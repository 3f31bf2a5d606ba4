/*
 * Funnels every log call into one write step, which prints to logcat under one tag and then passes
 * the same text to the optional sink. The many entry points differ only in priority (debug, info,
 * warn or error) and in whether they format first. The formatted variants use String.format with
 * the PRC locale, so digits and separators stay the same whatever the device locale.
 */
package log;

import android.util.Log;

import java.util.Locale;

/**
 * 日志打印，写到 logcat，设置了 sink 时也交给它
 */
public final class Logger {
    public static final String TAG = "GamesCube";
    /**
     * Optional second destination, e.g. a FileLogger.
     */
    public static volatile LogSink sink;

    private Logger() {
    }

    public static void print(Object message) {
        write(Log.DEBUG, message);
    }

    public static void printf(String format, Object... args) {
        write(Log.DEBUG, format(format, args));
    }

    public static void log(Object message) {
        write(Log.DEBUG, message);
    }

    public static void logFormat(String format, Object... args) {
        write(Log.DEBUG, format(format, args));
    }

    public static void d(String format, Object... args) {
        write(Log.DEBUG, format(format, args));
    }

    public static void debug(Object message) {
        write(Log.DEBUG, message);
    }

    public static void debug(String format, Object... args) {
        write(Log.DEBUG, format(format, args));
    }

    public static void info(Object message) {
        write(Log.INFO, message);
    }

    public static void warn(Object message) {
        write(Log.WARN, message);
    }

    public static void error(Object message) {
        write(Log.ERROR, message);
    }

    public static void error(String format, Object... args) {
        write(Log.ERROR, format(format, args));
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    private static String format(String format, Object... args) {
        // A pattern that does not match its arguments throws IllegalFormatException to the caller
        // before anything is logged.
        return String.format(Locale.PRC, format, args);
    }

    private static void write(int priority, Object message) {
        // A Throwable passed as the message is logged as its full stack trace; a null message
        // becomes "null".
        String text = message instanceof Throwable ? Log.getStackTraceString((Throwable) message) : String.valueOf(message);
        Log.println(priority, TAG, text);
        // The volatile field is read once into a local, so another thread setting it to null
        // between the check and the call cannot cause a NullPointerException.
        LogSink target = sink;
        if (target != null) {
            target.write(text);
        }
    }

}
