/*
 * Builds a GET to "/game/tftBattleOss/battleSource" that sends ossType as a decimal string and
 * makes sure tftVersion starts with an "S".
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import text.Strings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 云顶之弈/对局
 *
 */
public class TFTBattleSourceApi extends BaseApi {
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
        // The check ignores case and the prefixed value is stored back, so calling queryParameters
        // twice does not add a second "S". For example, "9" becomes "S9" once, "s9" is left alone,
        // and a null version is put as null.
        if (tftVersion != null && !tftVersion.toUpperCase().startsWith("S")) {
            tftVersion = Strings.newBuilder("S").append(tftVersion).toString();
        }
        map.put("tftVersion", tftVersion);
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/game/tftBattleOss/battleSource";
    }

}
