package com.github.gzuliyujiang.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 一个网络请求的描述：地址、方法、请求头、查询参数、请求体及上传文件，由 HttpManager 执行
 */
public abstract class RequestApi {

    @NonNull
    public abstract String url();

    @NonNull
    public abstract String methodType();

    @Nullable
    public Map<String, String> headers() {
        return null;
    }

    @Nullable
    public Map<String, String> queryParameters() {
        return null;
    }

    @Nullable
    public Map<String, Object> bodyParameters() {
        return null;
    }

    /**
     * 请求体文本，默认为 bodyParameters 的 JSON，无参数时不发送请求体
     */
    @Nullable
    public String bodyToString() {
        Map<String, Object> body = bodyParameters();
        return body == null ? null : new JSONObject(body).toString();
    }

    @Nullable
    public List<File> files() {
        return null;
    }

    @NonNull
    public String contentType() {
        return "application/json;charset=utf-8";
    }

    /**
     * 追加到 User-Agent 末尾的部分
     */
    @Nullable
    public String userAgentPart() {
        return null;
    }

}
