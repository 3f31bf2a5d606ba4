/*
 * GET request for /ad/list that adds no fields, so it sends only the query parameters and headers
 * it inherits from BaseApi.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;

/**
 * <pre>
 * desc    : 广告列表
 * </pre>
 */
public class AdListApi extends BaseApi {

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/ad/list";
    }

}
