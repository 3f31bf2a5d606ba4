/*
 * GET for the game list at /web/cubegame/game/basic/list, with a cdnEnable flag added to BaseApi's
 * common query parameters.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <pre>
 * desc    : 客户端游戏列表
 * </pre>
 */
public class GameAllApi extends BaseApi {
    private int cdnEnable;//Integer	0 关闭游戏资源CDN，1开启游戏资源CDN

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        // The int is sent as text, so 0 or 1 arrives as "0" or "1"; if setCdnEnable is never
        // called, the value stays 0.
        map.put("cdnEnable", String.valueOf(cdnEnable));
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
        return "/web/cubegame/game/basic/list";
    }

    public void setCdnEnable(int cdnEnable) {
        this.cdnEnable = cdnEnable;
    }

}
