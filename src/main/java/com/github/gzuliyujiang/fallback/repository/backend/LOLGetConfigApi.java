/*
 * Sends a GET to "/game/lolbattleoss/getConfig" with ossType added to the base query parameters.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 获取LOL配置文件
 *
 */
public class LOLGetConfigApi extends BaseApi {
    private int ossType;

    public void setOssType(int ossType) {
        this.ossType = ossType;
    }

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        // ossType always goes out as a decimal string, so "0" is sent when setOssType was never
        // called.
        map.put("ossType", String.valueOf(ossType));
        return map;
    }

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/game/lolbattleoss/getConfig";
    }

}
