/*
 * Describes a GET to "/web/website/hot/keyword" that adds no parameters of its own to those of the
 * base class.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;

/**
 * 热词
 *
 */
public class HotKeywordApi extends BaseApi {

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/web/website/hot/keyword";
    }

}
