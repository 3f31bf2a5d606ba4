/*
 * Provides two shared, memberless instances, an EmptyImpl and an EmptyInstances, typed with
 * wildcards so callers cast them to the type they need.
 */
package app.singleton;

public class EmptyInstances<R> implements Singleton<R> {
    public static class EmptyImpl<R> implements NullSingleton<R> {

    }

    public static final NullSingleton<?> NULL_INSTANCE = new EmptyImpl<>();
    public static final EmptyInstances<?> INSTANCE = new EmptyInstances<>();

}
