/*
 * Builds a GET to "/game/tftBattleOss/baseSource" with ossType and tftVersion as query values.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import text.Strings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 云顶之弈/配置
 *
 */
public class TFTBaseSourceApi extends BaseApi {
    private String tftVersion;
    private int ossType;

    public void setTftVersion(String tftVersion) {
        this.tftVersion = tftVersion;
    }

    public void setOssType(int ossType) {
        this.ossType = ossType;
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
        map.put("ossType", String.valueOf(ossType));
        // The version gets a leading "S" only when it has none in either case, and the result is
        // written back to the field, so repeated calls leave it unchanged. For example, "12"
        // becomes "S12", "s5" stays "s5", and null stays null and is sent as null.
        if (tftVersion != null && !tftVersion.toUpperCase().startsWith("S")) {
            tftVersion = Strings.newBuilder("S").append(tftVersion).toString();
        }
        map.put("tftVersion", tftVersion);
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/game/tftBattleOss/baseSource";
    }

}
