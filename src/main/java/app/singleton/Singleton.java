package app.singleton;

/**
 * Type of a shared instance (see EmptyInstances).
 */
public interface Singleton<R> {
}
