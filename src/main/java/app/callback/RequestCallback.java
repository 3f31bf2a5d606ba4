package app.callback;

/**
 * Callback side of a network request; its holders keep the request they belong to.
 */
public interface RequestCallback {
}
