/*
 * A lifecycle observer that pairs setup with teardown: on ON_CREATE it adds its notifier to
 * networkUtils.notifiers and registers networkCallback as the default-network callback, and on
 * ON_DESTROY it undoes both and removes itself. All four collaborators are passed in already
 * built.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 跟随页面生命周期：创建时登记网络回调和通知，销毁时注销
 */
public class NetworkLifecycleObserver implements LifecycleEventObserver {
    public final NetworkUtils networkUtils;
    public final NetworkUtils.NetworkCallbackImpl networkCallback;
    public final NetworkChangeNotifier notifier;
    public final ConnectivityManager connectivityManager;

    public NetworkLifecycleObserver(NetworkUtils networkUtils, NetworkUtils.NetworkCallbackImpl networkCallback,
                                    NetworkChangeNotifier notifier, ConnectivityManager connectivityManager) {
        this.networkUtils = networkUtils;
        this.networkCallback = networkCallback;
        this.notifier = notifier;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // If the observer is added after creation, the lifecycle replays ON_CREATE to it, so
        // registration still happens once.
        if (event == Lifecycle.Event.ON_CREATE) {
            networkUtils.notifiers.add(notifier);
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the observer first means no later event reaches it after teardown.
            source.getLifecycle().removeObserver(this);
            networkUtils.notifiers.remove(notifier);
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

}
