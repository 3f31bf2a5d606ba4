package log;

/**
 * Receives every line Logger writes, besides logcat (FileLogger keeps them in *.runtime.log files).
 */
public interface LogSink {

    void write(String message);

}
