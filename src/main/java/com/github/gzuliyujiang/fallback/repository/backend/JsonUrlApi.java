/*
 * Fetches JSON from a full URL given at construction, extending RequestApi directly instead of
 * BaseApi. It is a plain GET, and headers, query, body and files are each returned as null.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.http.RequestApi;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 远程JSON配置
 *
 */
public class JsonUrlApi extends RequestApi {
    private final String jsonUrl;

    public JsonUrlApi(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String url() {
        // The URL is returned exactly as passed to the constructor, with no path part joined to
        // it.
        return jsonUrl;
    }

    @Nullable
    @Override
    public Map<String, String> headers() {
        return null;
    }

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        return null;
    }

    @Nullable
    @Override
    public Map<String, Object> bodyParameters() {
        return null;
    }

    @Nullable
    @Override
    public List<File> files() {
        return null;
    }

    @NonNull
    @Override
    public String contentType() {
        // A JSON content type in UTF-8 is declared even though the request carries no body.
        return "application/json;charset=utf-8";
    }

}
