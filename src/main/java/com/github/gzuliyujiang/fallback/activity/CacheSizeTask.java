/*
 * Measures how much space the app's clearable data takes and shows it on the settings screen.
 * doInBackground adds up the entries inside the internal cache, external cache and "webview"
 * directories while holding the FileUtils.class lock, which ClearCacheTask also takes, so a size
 * count and a deletion never run those blocks at the same time. It then adds the log and crash
 * directories outside the lock. The long it returns is what onComplete reads back as result.data
 * and formats into cacheClearCount.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.toolkit.CrashUtils;

import java.io.File;

import log.Logger;
import app.task.Task;
import app.task.TaskResult;
import app.util.FileUtils;

/**
 * 计算缓存大小
 */
public class CacheSizeTask implements Task {
    public final SettingsActivity activity;

    public CacheSizeTask(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        // The label may not be bound, so the size is only written when the view exists.
        if (activity.cacheClearCount != null) {
            activity.cacheClearCount.setText(FileUtils.formatSize((Long) result.data));
        }
    }

    @Override
    public Object doInBackground() throws Exception {
        Context context = activity.getApplicationContext();
        long cacheSize;
        synchronized (FileUtils.class) {
            cacheSize = 0L;
            File cacheDir = context.getCacheDir();
            Logger.debug("app cache dir: " + cacheDir.getAbsolutePath());
            // Only the directory's children are measured. listFiles gives null when the directory
            // can't be listed, which counts as zero.
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    cacheSize += FileUtils.getDirSize(file);
                }
            }
            // This is null when shared storage is unavailable, and the external part is then
            // skipped.
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                Logger.debug("external cache dir: " + externalCacheDir.getAbsolutePath());
                File[] externalFiles = externalCacheDir.listFiles();
                if (externalFiles != null) {
                    for (File file : externalFiles) {
                        cacheSize += FileUtils.getDirSize(file);
                    }
                }
            }
            // getDir creates the directory if it is absent, so it is never null here, and an empty
            // directory adds nothing.
            File webviewDir = context.getApplicationContext().getDir("webview", Context.MODE_PRIVATE);
            Logger.debug("webview cache dir: " + webviewDir.getAbsolutePath());
            File[] webviewFiles = webviewDir.listFiles();
            if (webviewFiles != null) {
                for (File file : webviewFiles) {
                    cacheSize += FileUtils.getDirSize(file);
                }
            }
        }
        long logSize = FileUtils.getDirSize(Scaffold.getLogDir())
                + FileUtils.getDirSize(CrashUtils.crashDir);
        Logger.debug("cacheSize=" + cacheSize + ", logSize=" + logSize);
        // For example, 2,048 bytes of cache plus 512 bytes of logs returns 2,560.
        return cacheSize + logSize;
    }
}
