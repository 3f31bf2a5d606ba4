package com.github.gzuliyujiang.scaffold.toolkit;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.scaffold.Scaffold;

import app.task.Task;
import app.task.TaskResult;

/**
 * 后台加载一张网络图片，主线程回调结果（加载失败时为null）
 */
public class BackgroundImageTask implements Task<Drawable> {
    public final String url;
    public final Consumer<Drawable> callback;

    public BackgroundImageTask(String url, Consumer<Drawable> callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public Drawable doInBackground() throws Exception {
        return Glide.with(Scaffold.appContext()).load(url).submit().get();
    }

    @Override
    public void onComplete(@NonNull TaskResult<Drawable> taskResult) {
        callback.accept(taskResult.data);
    }

}
