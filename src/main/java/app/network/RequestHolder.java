/*
 * Implements RequestCallback and keeps the NetworkRequest given to its constructor in a public
 * final field.
 */
package app.network;

import app.callback.RequestCallback;

public class RequestHolder implements RequestCallback {

    public final NetworkRequest requestHolder;

    public RequestHolder(NetworkRequest holder) {
        this.requestHolder = holder;
    }

}
