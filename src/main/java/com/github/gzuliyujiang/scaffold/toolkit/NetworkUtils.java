/*
 * Holds one process-wide network type in Holder.INSTANCE. NetworkCallbackImpl maps capability
 * changes to WIFI, MOBILE or OTHER and a lost network to NONE. updateNetworkType stores a changed
 * value and runs each registered notifier synchronously on the calling thread.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 当前网络类型（WIFI、MOBILE、OTHER、NONE），网络变化时通知已登记的监听
 */
public final class NetworkUtils {
    /**
     * volatile, so notifiers and readers on other threads see the value the callback thread last
     * wrote; it stays NONE until the first callback arrives.
     */
    public volatile String networkType = "NONE";
    /**
     * CopyOnWriteArrayList lets lifecycle observers add and remove notifiers while
     * updateNetworkType is iterating over a snapshot.
     */
    public final List<NetworkChangeNotifier> notifiers = new CopyOnWriteArrayList<>();

    private NetworkUtils() {
    }

    public void updateNetworkType(String type) {
        // A repeated type notifies no one: two WIFI capability changes in a row give one
        // notification. type must be non-null.
        if (type.equals(networkType)) {
            return;
        }
        networkType = type;
        for (NetworkChangeNotifier notifier : notifiers) {
            notifier.run();
        }
    }

    public static final class Holder {
        public static final NetworkUtils INSTANCE = new NetworkUtils();
    }

    public interface NetworkChangeListener {

        void onNetworkChanged(String networkType);

    }

    public static class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

        public NetworkCallbackImpl(ConnectivityManager connectivityManager) {
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
            String type;
            // WIFI wins when a network reports both transports; any other transport, such as
            // ethernet, becomes OTHER.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                type = "WIFI";
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                type = "MOBILE";
            } else {
                type = "OTHER";
            }
            Holder.INSTANCE.updateNetworkType(type);
        }

        @Override
        public void onLost(@NonNull Network network) {
            Holder.INSTANCE.updateNetworkType("NONE");
        }
    }

}
