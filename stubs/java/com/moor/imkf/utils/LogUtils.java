// Stand-in for the 7moor customer-service SDK's LogUtils (not served): the SDK's log switch, and
// a log call that writes to logcat only while the switch is on.
package com.moor.imkf.utils;

import android.util.Log;

public class LogUtils {
    public static boolean sLogSwitch = false;

    public static void d(String tag, String msg) {
        if (sLogSwitch) {
            Log.d(tag, msg);
        }
    }
}
