/*
 * Logs the tag with the integer code appended directly; tag "x" with code 5 prints "x5".
 */
package app.ui.listener;

import log.Logger;

/**
 * DebugLog 日志打印
 *
 */
public final class DebugLog {

    public static void log(CharSequence tag,int code){
        Logger.print(String.valueOf(tag)+code);
    }

}
