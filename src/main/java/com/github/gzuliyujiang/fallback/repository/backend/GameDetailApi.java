/*
 * GET for /web/cubegame/game/detail that identifies a game by gameCode and areaServiceId, both
 * added as query parameters after BaseApi's common ones.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <pre>
 * desc    : 场景S4：游戏详情（点击开始按钮时）
 * </pre>
 */
public class GameDetailApi extends BaseApi {
    private String gameCode;
    private String areaServiceId;

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        // Both keys are put even when their setters were never called, and then carry null values,
        // so set both before the request is built.
        map.put("gameCode", gameCode);
        map.put("areaServiceId", areaServiceId);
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
        return "/web/cubegame/game/detail";
    }

    public void setAreaServiceId(String areaServiceId) {
        this.areaServiceId = areaServiceId;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

}
