/*
 * Carries the token and wechatId from a login on top of the fields inherited from ResponseBean;
 * both are stored and returned unchanged.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LoginResultBean extends ResponseBean {

    private String token;
    private String wechatId;

    public String getToken() {
        return token;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

}
