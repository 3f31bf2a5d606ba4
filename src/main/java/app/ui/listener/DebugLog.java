/*
 * Logs the tag with the integer code appended directly; tag "x" with code 5 prints "x5".
 */
package app.ui.listener;

import logging.Logger;

/**
 * DebugLog 日志打印
 *
 */
public final class DebugLog {

    public static void log(String tag,int code){
        Logger.print(tag+code);
    }

}
