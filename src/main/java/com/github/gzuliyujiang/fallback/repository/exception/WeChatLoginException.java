/*
 * RepositoryException that also carries a token and wechatId, both set once in the constructor and
 * exposed through final getters that subclasses cannot override.
 */
package com.github.gzuliyujiang.fallback.repository.exception;

public class WeChatLoginException extends RepositoryException {

    private final String token;
    private final String wechatId;

    public WeChatLoginException(int code, String message,
                                String token, String wechatId) {
        super(code, message);
        this.token = token;
        this.wechatId = wechatId;
    }

    public final String getToken() {
        return token;
    }

    public final String getWechatId() {
        return wechatId;
    }
}
