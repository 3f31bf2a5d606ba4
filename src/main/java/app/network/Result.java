/*
 * Holds either a network payload or an error, plus an optional extra; isSuccess is true exactly
 * when error is null.
 */
package app.network;

import com.androidnetworking.error.ANError;

/**
 * 通用返回对象包装类
 */
public class Result<T> {
    public T data;
    public Object error;
    public Object extra;

    public Result() {
    }

    public boolean isSuccess() {
        return (ANError) error == null;
    }

    public Result(Object data) {
        this.data = (T) data;
        this.error = null;
    }

    public Result(ANError error) {
        this.data = null;
        this.error = error;
    }
}
