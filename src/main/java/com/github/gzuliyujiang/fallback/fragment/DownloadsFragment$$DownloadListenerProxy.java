/*
 * Relays cancel, running and complete download events to a DownloadsFragment. The page is handed
 * in through setListener and cast, so any other type fails the cast. Events that arrive before
 * setListener has run have no page to call.
 */
package com.github.gzuliyujiang.fallback.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Forwards the download listener events the page handles to the registered page.
 */
public final class DownloadsFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownloadsFragment obj;

    @Override public void setListener(Object obj) {
        this.obj = (DownloadsFragment) obj;
    }

    @Override public void onTaskCancel(DownloadTask task) {
        obj.onTaskCancel(task);
    }

    @Override public void onTaskRunning(DownloadTask task) {
        obj.onTaskRunning(task);
    }

    @Override public void onTaskComplete(DownloadTask task) {
        obj.onTaskComplete(task);
    }
}
