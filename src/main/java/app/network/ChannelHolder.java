/*
 * Implements ResponseCallback and keeps the NetworkRequest passed at construction in a public
 * final field.
 */
package app.network;

import app.callback.ResponseCallback;

public class ChannelHolder implements ResponseCallback {

    public final NetworkRequest channelHolder;

    public ChannelHolder(NetworkRequest channel) {
        this.channelHolder = channel;
    }


}
