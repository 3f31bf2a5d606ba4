/*
 * Posts each runnable to a Handler bound to the main Looper, so the runnable runs later on the UI
 * thread.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        // post returns at once; the runnable runs after the messages already queued on the main
        // looper.
        handler.post(runnable);
    }
}
