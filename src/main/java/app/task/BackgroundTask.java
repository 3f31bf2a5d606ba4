/*
 * Runs one Task on a fresh background HandlerThread and delivers its result on the main thread, in
 * the manner of AsyncTask. execute builds the instance and posts message 0 to workerHandler;
 * TaskHandler then runs doInBackground on the worker looper, posts code 1 or 2 to mainHandler, and
 * quits the thread after onComplete.
 */
package app.task;

import text.Strings;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.NonNull;

import log.Logger;

/**
 * 模拟AsyncTask
 * 在后台线程执行任务任务，之后在主线圈接收结果
 *
 */
public final class BackgroundTask<Data> {
    /**
     * 后台线程句柄
     */
    public final HandlerThread thread;
    /**
     * 后台线程处理器
     */
    public final Handler workerHandler;
    /**
     * 主线程处理器
     */
    public final Handler mainHandler;

    public BackgroundTask(@NonNull Task<Data> task) {
        thread = new HandlerThread(Strings.newBuilder("AsyncTask-").append(System.currentTimeMillis()).toString(),
                Process.THREAD_PRIORITY_BACKGROUND);
        // Must come before getLooper, which waits until the started thread has prepared its
        // looper.
        thread.start();
        workerHandler = new TaskHandler<>(this, thread.getLooper(), task);
        mainHandler = new TaskHandler<>(this, Looper.getMainLooper(), task);
    }

    /**
     * 静态构造
     *
     * @param task 任务
     */
    public static <Data> BackgroundTask<Data> execute(@NonNull Task<Data> task) {
        BackgroundTask<Data> backgroundTask = new BackgroundTask<>(task);
        backgroundTask.workerHandler.sendEmptyMessage(0);
        Logger.d("handler thread %s started", backgroundTask.getThreadId());
        return backgroundTask;
    }

    /**
     * 取消
     *
     * @param executeCallbackMethod 是否同时中断后台线程
     */
    public final void cancel(boolean executeCallbackMethod) {
        if (thread.isInterrupted()) {
            Logger.d("handler thread %s interrupted", getThreadId());
            return;
        }
        try {
            // quit drops messages still queued on the worker but cannot stop a doInBackground
            // already running; if it finishes, its result still reaches mainHandler and onComplete
            // runs.
            thread.quit();
            if (executeCallbackMethod) {
                // When true, also interrupts the thread, which a doInBackground that checks or
                // blocks can respond to.
                thread.interrupt();
            }
            Logger.d("handler thread %s canceled", getThreadId());
        } catch (Exception e) {
            Logger.d("handler thread %s cancel error: \n%s", getThreadId(), Logger.getStackTraceString(e));
        }
    }

    /**
     * 取得线程id
     *
     * @return 线程 Id
     */
    public final int getThreadId() {
        return thread.getThreadId();
    }

}
