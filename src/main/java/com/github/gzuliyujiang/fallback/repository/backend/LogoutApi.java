/*
 * Describes a POST to "/cube/login/logout" that adds no parameters of its own to those of the base
 * class.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;

/**
 * 退出登录
 *
 */
public class LogoutApi extends BaseApi {

    @NonNull
    @Override
    public String methodType() {
        return "POST";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/login/logout";
    }

}
