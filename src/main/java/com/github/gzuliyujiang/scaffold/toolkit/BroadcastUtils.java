/*
 * Wraps LocalBroadcastManager on the shared application field, which must be set before use. send
 * copies a Bundle into an Intent for an action; register adds a receiver for that action and a
 * lifecycle observer that removes it. Each register call makes its own receiver, so registering
 * twice gives two callbacks for each broadcast.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 进程内广播：发送方附带Bundle，接收方随其生命周期自动注销，回调在主线程
 */
public final class BroadcastUtils {
    public static Application application;

    private BroadcastUtils() {
    }

    public static void send(@NonNull String action, @NonNull Bundle bundle) {
        Intent intent = new Intent(action);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    public static void register(@NonNull LifecycleOwner owner, @NonNull String action, @NonNull final Callback callback) {
        // A destroyed lifecycle never sends ON_DESTROY again, so a receiver added now would never
        // be unregistered.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                // A broadcast with no extras still gives the callback an empty Bundle, never null.
                callback.onReceive(extras == null ? new Bundle() : extras);
            }
        };
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(application);
        manager.registerReceiver(receiver, new IntentFilter(action));
        // If the owner is already past CREATED, addObserver replays the earlier events, but only
        // ON_DESTROY does anything here.
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Both the observer and the receiver are removed, so nothing stays tied to the
                    // owner after it is destroyed.
                    source.getLifecycle().removeObserver(this);
                    manager.unregisterReceiver(receiver);
                }
            }
        });
    }

    public interface Callback {

        void onReceive(@NonNull Bundle bundle);

    }

}
