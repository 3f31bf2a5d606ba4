/*
 * Serves both sides of a BackgroundTask: the same class is bound once to the worker looper and
 * once to the main looper, and the message code picks the role. Code 0 runs doInBackground and
 * forwards the value as code 1, or any Throwable as code 2, to the owner's mainHandler; codes 1
 * and 2 wrap it in a TaskResult, call onComplete, and end the worker thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import log.Logger;

/**
 * 任务执行handler
 * 处理消息
 *
 */
public final class TaskHandler<Data> extends Handler {

    /**
     * 持有者
     */
    public final BackgroundTask<Data> owner;
    /**
     * 任务
     */
    public final Task<Data> task;

    /**
     * @param owner 持有者
     * @param looper 消息循环
     * @param task 任务
     */
    public TaskHandler(BackgroundTask<Data> owner, Looper looper, Task<Data> task) {
        super(looper);
        this.owner = owner;
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // 后台线程执行任务
                try {
                    // Catching Throwable means Errors too are reported as failures instead of
                    // ending the worker thread.
                    Data taskResult = task.doInBackground();
                    Logger.d("handler thread %s execute success", owner.getThreadId());
                    Message success = owner.mainHandler.obtainMessage(1, taskResult);
                    success.sendToTarget();
                } catch (Throwable cause) {
                    Logger.d("handler thread %s execute failure: \n%s", owner.getThreadId(), Logger.getStackTraceString(cause));
                    Message failure = owner.mainHandler.obtainMessage(2, cause);
                    failure.sendToTarget();
                }
                break;
            case 1:
                // 任务执行成功回调方法
                try {
                    // A null return from doInBackground still arrives here, giving a TaskResult
                    // with null data that isSuccess reports as success.
                    task.onComplete(new TaskResult<>((Data) message.obj, null));
                } catch (Throwable cause) {
                    Logger.d("handler thread %s success callback error: \n%s", owner.getThreadId(), Logger.getStackTraceString(cause));
                }
                // Runs on the main thread after the callback, even when it threw; quitSafely lets
                // messages already due on the worker finish before its looper stops.
                owner.thread.quitSafely();
                break;
            case 2:
                // 任务执行失败回调方法
                try {
                    task.onComplete(new TaskResult<>(null, (Throwable) message.obj));
                } catch (Throwable cause) {
                    Logger.d("handler thread %s failure callback error: \n%s", owner.getThreadId(), Logger.getStackTraceString(cause));
                }
                owner.thread.quitSafely();
                break;
            default:
                // 其他消息不处理
        }
    }

}
