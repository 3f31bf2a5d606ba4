/*
 * POST to /client/cubeclientupdate/select whose JSON body carries appId; BaseApi.bodyToString
 * turns the map from bodyParameters into the body text.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <pre>
 * desc    : U场景2：版本更新、版本检测
 * </pre>
 */
public class AppUpdateApi extends BaseApi {
    private String appId;

    @Nullable
    @Override
    public Map<String, Object> bodyParameters() {
        // super returns a new empty map on each call, so building the request more than once never
        // piles up entries.
        Map<String, Object> map = super.bodyParameters();
        map.put("appId", appId);
        return map;
    }

    @NonNull
    @Override
    public String methodType() {
        return "POST";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/client/cubeclientupdate/select";
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

}
