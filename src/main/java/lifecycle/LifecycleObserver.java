package lifecycle;

import app.observer.LifecycleAware;

/**
 * An observer LifecycleDispatcher hands the lifecycle events on to; T is what it observes for.
 */
public interface LifecycleObserver<T> extends LifecycleAware {
}
