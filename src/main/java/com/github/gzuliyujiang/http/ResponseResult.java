package com.github.gzuliyujiang.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 请求结果：成功时为响应体，失败时为原因
 */
public class ResponseResult {
    private final byte[] body;
    private final Throwable cause;

    ResponseResult(@Nullable byte[] body, @Nullable Throwable cause) {
        this.body = body == null ? new byte[0] : body;
        this.cause = cause;
    }

    public boolean isSuccessful() {
        return cause == null;
    }

    @NonNull
    public byte[] getBody() {
        return body;
    }

    @Nullable
    public Throwable getCause() {
        return cause;
    }

}
