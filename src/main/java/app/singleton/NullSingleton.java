package app.singleton;

/**
 * Type of the shared instance that stands for no value (see EmptyInstances.NULL_INSTANCE).
 */
public interface NullSingleton<R> extends Singleton<R> {
}
