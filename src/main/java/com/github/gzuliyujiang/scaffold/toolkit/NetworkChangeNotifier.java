/*
 * A Runnable that reads the network type its NetworkUtils now holds and passes it to the listener
 * on whatever thread calls run, which is the thread running updateNetworkType.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

/**
 * 把网络类型的变化转给页面的监听
 */
public class NetworkChangeNotifier implements Runnable {
    public final NetworkUtils networkUtils;
    public final NetworkUtils.NetworkChangeListener listener;

    public NetworkChangeNotifier(NetworkUtils networkUtils, NetworkUtils.NetworkChangeListener listener) {
        this.networkUtils = networkUtils;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onNetworkChanged(networkUtils.networkType);
    }

}
