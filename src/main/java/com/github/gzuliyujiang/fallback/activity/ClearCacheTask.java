/*
 * Wipes the locations CacheSizeTask measures, plus the image loader's cache and two WebView
 * databases, then reports the outcome. The cache, external cache and webview directories are
 * deleted under the FileUtils.class lock shared with CacheSizeTask. The log and crash directories
 * are removed after that lock is released. onComplete dismisses the loading dialog in both
 * outcomes and, on success, resets the size label.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.imageloader.ImageLoader;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.github.gzuliyujiang.scaffold.toolkit.CrashUtils;

import java.io.File;

import log.Logger;
import app.task.Task;
import app.task.TaskResult;
import app.util.FileUtils;
import app.util.ToastUtils;

/**
 * 清除缓存
 */
public class ClearCacheTask implements Task {
    public final SettingsActivity activity;

    public ClearCacheTask(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        // The dialog is dismissed before the success check, so it closes on failure too.
        LoadingDialog.dismiss();
        if (!result.isSuccess()) {
            ToastUtils.show(result.getErrorMessage());
            return;
        }
        ToastUtils.show("数据缓存已清除！");
        if (activity.cacheClearCount != null) {
            // Always writes "0M" instead of going through FileUtils.formatSize, so this text may
            // differ in style from what CacheSizeTask writes.
            activity.cacheClearCount.setText(String.format("%sM", 0));
        }
    }

    @Override
    public Object doInBackground() throws Exception {
        Context context = activity.getApplicationContext();
        // Runs before the lock is taken, so clearing the image cache does not hold up a concurrent
        // size count.
        ImageLoader.getInstance().clearCache();
        synchronized (FileUtils.class) {
            // A failure deleting either database is only printed, and directory cleanup still
            // runs.
            try {
                context.deleteDatabase("webview.db");
                context.deleteDatabase("webviewCache.db");
            } catch (Exception e) {
                e.printStackTrace();
            }
            File cacheDir = context.getCacheDir();
            Logger.debug("app cache dir: " + cacheDir.getAbsolutePath());
            if (cacheDir.exists()) {
                // The size count sums only children, but here the cache directories themselves are
                // removed.
                FileUtils.delete(cacheDir);
            }
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                Logger.debug("external cache dir: " + externalCacheDir.getAbsolutePath());
                if (externalCacheDir.exists()) {
                    FileUtils.delete(externalCacheDir);
                }
            }
            File webviewDir = context.getApplicationContext().getDir("webview", Context.MODE_PRIVATE);
            Logger.debug("webview cache dir: " + webviewDir.getAbsolutePath());
            if (webviewDir.exists()) {
                FileUtils.delete(webviewDir);
            }
        }
        FileUtils.delete(Scaffold.getLogDir());
        FileUtils.delete(CrashUtils.crashDir);
        // No value is needed, because onComplete only checks whether the task succeeded.
        return null;
    }
}
