package app.logging;

/**
 * Rewrites a log message before FileLogger stores it.
 */
public interface LogRedactor {

    String redact(String message);

}
