/*
 * Builds a POST to "/cube/user/wx/app/login" that adds the code and state values to the base body
 * parameters.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 微信登录
 *
 */
public class LoginByWechatApi extends BaseApi {
    private String code;
    private String state;

    public void setCode(String code) {
        this.code = code;
    }

    public void setState(String state) {
        this.state = state;
    }

    @NonNull
    @Override
    public String methodType() {
        return "POST";
    }

    @Nullable
    @Override
    public Map<String, Object> bodyParameters() {
        Map<String, Object> map = super.bodyParameters();
        // Both values are put as stored, so either one is null if its setter was not called before
        // bodyParameters runs.
        map.put("code", code);
        map.put("state", state);
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/user/wx/app/login";
    }

}
