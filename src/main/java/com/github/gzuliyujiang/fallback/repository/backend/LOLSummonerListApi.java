/*
 * Describes a GET to "/game/lolAccountProperty/listSummoner" that adds no parameters of its own
 * beyond those from the base class.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;

/**
 * 召唤师列表
 *
 */
public class LOLSummonerListApi extends BaseApi {

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/game/lolAccountProperty/listSummoner";
    }

}
