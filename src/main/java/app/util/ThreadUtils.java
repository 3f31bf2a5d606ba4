/*
 * Helpers for interrupting a thread and for posting work to the main thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import log.Logger;

public final class ThreadUtils {

    public static void interrupt(Thread thread) {
        // Any exception, including one caused by a null thread, is logged instead of thrown.
        try {
            thread.interrupt();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    

    public static Handler postOnMainThread(Runnable runnable, long delayMillis) {
        // Each call makes a new Handler; callers can use the returned one to cancel the runnable
        // with removeCallbacks.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, delayMillis);
        return handler;
    }

}
