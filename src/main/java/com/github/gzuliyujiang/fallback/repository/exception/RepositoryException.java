/*
 * Checked exception carrying an int code and a message; the Throwable constructor copies both from
 * a wrapped RepositoryException and maps UnknownHostException to code -1 with a fixed message.
 */
package com.github.gzuliyujiang.fallback.repository.exception;

import androidx.annotation.NonNull;

import java.net.UnknownHostException;

public class RepositoryException extends Exception {

    private int code;
    private String message;

    public RepositoryException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    @Override
    public String getMessage() {
        // Falls back to fixed text when message is null; wrapping a RepositoryException copies
        // this result, fallback included.
        return message == null ? "Unknown repository error" : message;
    }

    public RepositoryException(Throwable throwable) {
        super(throwable);
        // Any other cause leaves code at 0 and keeps the cause's own message, which may be null.
        this.message = throwable.getMessage();
        if (throwable instanceof RepositoryException) {
            RepositoryException repositoryException = (RepositoryException) throwable;
            code = repositoryException.getCode();
            message = repositoryException.getMessage();
        } else if (throwable instanceof UnknownHostException) {
            code = -1;
            message = "网络不可用";
        }
    }
}
