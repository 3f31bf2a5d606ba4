/*
 * Forwards every Aria download-task event for a GameDetailActivity to the same-named method on
 * that activity, so the activity's annotated handlers receive download progress. setListener must
 * run before any event arrives, because obj stays null until then.
 */
package com.github.gzuliyujiang.fallback.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class GameDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    /**
     * The activity that receives each forwarded event, set by setListener.
     */
    private GameDetailActivity obj;

    @Override public void setListener(Object obj) {
        this.obj = (GameDetailActivity) obj;
    }

    @Override public void onPre(DownloadTask task) {
        obj.onPre(task);
    }

    @Override public void onTaskStart(DownloadTask task) {
        obj.onTaskStart(task);
    }

    @Override public void onTaskStop(DownloadTask task) {
        obj.onTaskStop(task);
    }

    @Override public void onTaskCancel(DownloadTask task) {
        obj.onTaskCancel(task);
    }

    @Override public void onWait(DownloadTask task) {
        obj.onWait(task);
    }

    @Override public void onTaskResume(DownloadTask task) {
        obj.onTaskResume(task);
    }

    @Override public void onTaskRunning(DownloadTask task) {
        obj.onTaskRunning(task);
    }

    /**
     * The exception is not passed on, because the activity's onTaskFail takes only the task.
     */
    @Override public void onTaskFail(DownloadTask task, Exception e) {
        obj.onTaskFail(task);
    }

    @Override public void onTaskComplete(DownloadTask task) {
        obj.onTaskComplete(task);
    }
}
