/*
 * Creates plain threads whose body first lowers the running thread to background priority and then
 * runs the given runnable.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public PriorityThreadFactory(int threadPriority) {
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                // threads always run at background priority
                try {
                    // This runs on the new thread itself, because the one-argument
                    // setThreadPriority changes the calling thread. Any failure is swallowed, so
                    // the task still runs.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable t) {
                }
                runnable.run();
            }
        };
        return new Thread(wrapperRunnable);
    }
}
