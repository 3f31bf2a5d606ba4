/*
 * GET request to /ad/one for a single placement: setAdPlace stores the code, and queryParameters
 * appends it to BaseApi's common query map.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.fallback.repository.annotation.AdPlace;

import java.util.Map;

/**
 * <pre>
 * desc    : 广告1
 * </pre>
 */
public class AdOneApi extends BaseApi {
    // 1.PC启动页广告 2.PC结算页广告 3.手机App横幅广告 4.手机App启动页广告
    private int adPlace;

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        // adPlace stays 0 when setAdPlace is never called, and 0 is not an @AdPlace value, so the
        // request then carries adPlace=0.
        map.put("adPlace", String.valueOf(adPlace));
        return map;
    }

    public void setAdPlace(@AdPlace int adPlace) {
        this.adPlace = adPlace;
    }

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/ad/one";
    }

}
