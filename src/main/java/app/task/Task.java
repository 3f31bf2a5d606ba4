package app.task;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

/**
 * 任务
 *
 */
public interface Task<Data> {

    /**
     * 后台线程执行任务
     *
     * @return 任务结果
     * @throws Exception 执行失败可以直接抛
     */
    @WorkerThread
    Data doInBackground() throws Exception;

    /**
     * 在主线程，任务执行成功或失败的回调方法
     *
     * @param taskResult 任务结果
     */
    @MainThread
    void onComplete(@NonNull TaskResult<Data> taskResult);

}
