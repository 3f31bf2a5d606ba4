/*
 * Builds a POST to "/cube/user/getUserDetail" that adds the stored token to the base body
 * parameters.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 用户详情
 *
 */
public class UserDetailApi extends BaseApi {
    private String token;

    public void setToken(String token) {
        this.token = token;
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
        // The token is put as stored, so the key maps to null when setToken was never called.
        map.put("token", token);
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/user/getUserDetail";
    }

}
