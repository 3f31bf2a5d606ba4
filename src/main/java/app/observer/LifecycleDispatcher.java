/*
 * Relays onStart, onPause and onStop to each registered LifecycleObserver, holding the observers
 * only weakly.
 */
package app.observer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import lifecycle.LifecycleObserver;
import util.CollectionUtils;

/**
 * 生命周期持有者
 *
 */
public final class LifecycleDispatcher implements LifecycleAware {
    /**
     * Backed by a WeakHashMap, so an observer drops out once nothing else references it strongly;
     * callers must keep their own reference. The set is not synchronized.
     */
    public final Set<LifecycleObserver<?>> observers = Collections
            // weak reference
            .newSetFromMap(new WeakHashMap<LifecycleObserver<?>, Boolean>());

    @Override
    public void onStop() {
        for (LifecycleObserver<?> lifecycleObserver : CollectionUtils.snapshot(observers)) {
            lifecycleObserver.onStop();
        }
    }

    @Override
    public void onPause() {
        for (LifecycleObserver<?> lifecycleObserver : CollectionUtils.snapshot(observers)) {
            lifecycleObserver.onPause();
        }
    }

    @Override
    public void onStart() {
        for (LifecycleObserver<?> lifecycleObserver : CollectionUtils.snapshot(observers)) {
            lifecycleObserver.onStart();
        }
    }
}
