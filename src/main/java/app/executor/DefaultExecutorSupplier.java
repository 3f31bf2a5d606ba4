/*
 * Builds three executors for each instance: two priority-ordered pools that share one thread
 * factory, and an executor that posts work to the main thread.
 */
package app.executor;

import java.util.concurrent.Executor;

public class DefaultExecutorSupplier implements ExecutorProvider {
    /**
     * number of cores to decide the number of threads
     */
    public static final int POOL_SIZE = (Runtime.getRuntime().availableProcessors() * 2) + 1;
    /**
     * thread pool executor for background tasks
     */
    public final PriorityThreadPoolExecutor backgroundExecutor;
    /**
     * thread pool executor for network tasks
     */
    public final PriorityThreadPoolExecutor networkExecutor;
    /**
     * an executor to post tasks to the main thread
     */
    public final Executor mainExecutor;

    public DefaultExecutorSupplier() {
        // setting the thread factory
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        // Example: on a 4-core device POOL_SIZE is 4 * 2 + 1 = 9 threads, while the network pool
        // below stays at 2 threads whatever the core count.
        backgroundExecutor = new PriorityThreadPoolExecutor(POOL_SIZE, priorityThreadFactory);

        networkExecutor = new PriorityThreadPoolExecutor(2, priorityThreadFactory);

        // Work handed to mainExecutor runs on the main looper, so results from the two pools can
        // reach the UI through it.
        mainExecutor = new MainThreadExecutor();
    }
}
