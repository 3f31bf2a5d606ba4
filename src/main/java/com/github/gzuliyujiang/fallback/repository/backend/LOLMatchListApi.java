/*
 * Sends a GET to "/game/lolMatch/list" with summonerId added to the base query parameters.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 英雄联盟/游戏战绩
 *
 */
public class LOLMatchListApi extends BaseApi {
    private String summonerId;

    public void setSummonerId(String summonerId) {
        this.summonerId = summonerId;
    }

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        // summonerId is put as stored, so the value is null if setSummonerId was never called.
        map.put("summonerId", summonerId);
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/game/lolMatch/list";
    }

}
