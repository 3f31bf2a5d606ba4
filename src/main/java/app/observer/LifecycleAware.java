package app.observer;

/**
 * Receives the start, pause and stop of the lifecycle it is attached to.
 */
public interface LifecycleAware {

    void onStart();

    void onPause();

    void onStop();
}
