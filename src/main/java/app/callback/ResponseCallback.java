package app.callback;

/**
 * Callback side of a network response; its holders keep the request they belong to.
 */
public interface ResponseCallback {
}
