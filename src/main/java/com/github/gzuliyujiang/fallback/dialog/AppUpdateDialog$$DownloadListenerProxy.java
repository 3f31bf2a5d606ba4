/*
 * Forwards each download task callback from the Aria listener base to the same-named method of one
 * AppUpdateDialog. setListener must supply that dialog before any event arrives.
 */
package com.github.gzuliyujiang.fallback.dialog;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 下载监听器映射类
 */
public final class AppUpdateDialog$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private AppUpdateDialog obj;

    @Override
    public void setListener(Object obj) {
        // Until this runs, obj is null. Passing anything other than an AppUpdateDialog throws
        // ClassCastException.
        this.obj = (AppUpdateDialog) obj;
    }

    @Override
    public void onPre(DownloadTask task) {
        obj.onPre(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        obj.onTaskCancel(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.onTaskComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        // The dialog's handler takes only the task, so the exception is not passed on.
        obj.onTaskFail(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        obj.onTaskResume(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onTaskRunning(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
        obj.onTaskStart(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        obj.onTaskStop(task);
    }

    @Override
    public void onWait(DownloadTask task) {
        obj.onWait(task);
    }
}
