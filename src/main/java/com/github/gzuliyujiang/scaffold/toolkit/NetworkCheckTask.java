/*
 * doInBackground asks ConnectivityManager for the active network and reports whether it is
 * connected; onComplete passes taskResult.data to the callback whether or not the task succeeded.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.github.gzuliyujiang.scaffold.Scaffold;

import app.task.Task;
import app.task.TaskResult;

/**
 * 后台检查网络是否可用，结果在主线程回调（检查失败时为null）
 */
public class NetworkCheckTask implements Task<Boolean> {
    public final Consumer<Boolean> callback;

    public NetworkCheckTask(Consumer<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) Scaffold.appContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network means null info, which gives false rather than null.
        return info != null && info.isConnected();
    }

    @Override
    public void onComplete(@NonNull TaskResult<Boolean> taskResult) {
        callback.accept(taskResult.data);
    }

}
