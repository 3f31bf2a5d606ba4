/*
 * Lazily creates one shared AppExecutors, whose executors field holds the default background,
 * network and main-thread executors.
 */
package app.executor;

/**
 * 线程池的入口类
 */
public class AppExecutors {

    public static AppExecutors instance;
    public final ExecutorProvider executors = new DefaultExecutorSupplier();

    /**
     * Checks instance once without the lock and again inside it, so only the first callers pay for
     * synchronization.
     */
    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }
}
