package app.network;

/**
 * A network request, kept by its RequestHolder and ChannelHolder callbacks.
 */
public class NetworkRequest {
}
