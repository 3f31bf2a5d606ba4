/*
 * Logs the tag and message as one string, with no separator between them.
 */
package app.ui.listener;

import log.Logger;

public final class StringLogger {

    public static void log(String tag, String msg) {
        Logger.print(tag + msg);
    }
}
