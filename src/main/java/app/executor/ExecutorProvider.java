package app.executor;

/**
 * Supplier of the app's executors (see DefaultExecutorSupplier).
 */
public interface ExecutorProvider {
}
