/*
 * Holds either the value of a finished Task or the Throwable it failed with, and turns that
 * failure into a message for display.
 */
package app.task;

import text.Strings;

import androidx.annotation.NonNull;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 任务结果
 *
 */
public final class TaskResult<Data> {

    /**
     * 数据
     */
    public final Data data;
    /**
     * 异常
     */
    public final Throwable error;

    /**
     * 构造
     *
     * @param data 数据
     * @param error 异常
     */
    public TaskResult(Data data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    /**
     * 执行成功与否
     *
     * @return 成功时为 true
     */
    public boolean isSuccess() {
        // Success is judged by error alone, so null data with no error counts as success.
        return error == null;
    }

    /**
     * 取得用于界面显示对的错误消息
     *
     * @return 错误消息
     */
    @NonNull
    public String getErrorMessage() {
        if (error == null) {
            return "Successful";
        } else if (error instanceof UnknownHostException) {
            // 域名解析异常
            return "网络不可用";
        } else if (error instanceof SocketTimeoutException) {
            // 链接超时
            return "网络请求超时";
        }
        // Reached only for errors that are neither UnknownHostException nor SocketTimeoutException
        // themselves; e.g. an IOException without a message yields "Cause by IOException".
        String errMessage = error.getMessage();
        if (errMessage == null) {
            return Strings.newBuilder("Cause by ").append(error.getClass().getSimpleName()).toString();
        }
        // Catches wrapped network errors by message text: new RuntimeException(new
        // UnknownHostException("x")) has the message "java.net.UnknownHostException: x" and so
        // maps to the no-network text.
        if (errMessage.contains("java.net.UnknownHostException")) {
            // 域名解析异常
            return "网络不可用";
        }
        if (errMessage.contains("java.net.SocketTimeoutException")) {
            // 链接超时
            return "网络请求超时";
        }
        return errMessage;
    }

    @Override
    @NonNull
    public String toString() {
        return Strings
                .newBuilder("TaskResult{data=").append(data)
                .append(", cause=").append(error).append('}')
                .toString();
    }
}
