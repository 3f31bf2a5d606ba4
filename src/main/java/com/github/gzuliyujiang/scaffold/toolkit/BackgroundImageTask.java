/*
 * A Task whose doInBackground blocks on a Glide bitmap load and returns the ARGB colour of the
 * middle pixel in the top row; onComplete passes that colour to the callback only when the
 * TaskResult reports success.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.github.gzuliyujiang.scaffold.Scaffold;

import app.task.Task;
import app.task.TaskResult;

/**
 * 后台加载一张网络图片，主线程回调其顶边中点的颜色（用作状态栏颜色；加载失败时不回调）
 */
public class BackgroundImageTask implements Task<Integer> {
    public final String url;
    public final Consumer<Integer> callback;

    public BackgroundImageTask(String url, Consumer<Integer> callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public Integer doInBackground() throws Exception {
        FutureTarget<Bitmap> target = Glide.with(Scaffold.appContext()).asBitmap().load(url).submit();
        try {
            // get blocks the calling thread until the load ends; a failed load throws out of
            // doInBackground, and the result is then not a success.
            Bitmap bitmap = target.get();
            // x is the width divided by 2 and y is 0: a bitmap 1080 px wide is sampled at (540,
            // 0).
            return bitmap.getPixel(bitmap.getWidth() / 2, 0);
        } finally {
            // The target is cleared in finally, on success and on failure, so Glide gets its
            // bitmap back; the pixel has already been read by then.
            Glide.with(Scaffold.appContext()).clear(target);
        }
    }

    @Override
    public void onComplete(@NonNull TaskResult<Integer> taskResult) {
        if (taskResult.isSuccess()) {
            callback.accept(taskResult.data);
        }
    }

}
