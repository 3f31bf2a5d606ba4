/*
 * Builds a POST to "/cube/user/resetPassword" that adds the pwd value to the base body parameters.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 重置密码
 *
 */
public class ResetPasswordApi extends BaseApi {
    private String pwd;

    public void setPwd(String pwd) {
        this.pwd = pwd;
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
        // pwd is put as stored, so it is null when setPwd was not called first.
        map.put("pwd", pwd);
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/user/resetPassword";
    }

}
