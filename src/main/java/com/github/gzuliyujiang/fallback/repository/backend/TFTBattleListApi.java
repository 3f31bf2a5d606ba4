/*
 * Describes a GET to "/game/tftBattle/list" that adds no parameters of its own beyond those the
 * base class supplies.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;

/**
 * 云顶之弈/游戏战绩
 *
 */
public class TFTBattleListApi extends BaseApi {

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/game/tftBattle/list";
    }

}
