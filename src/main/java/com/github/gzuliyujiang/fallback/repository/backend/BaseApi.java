/*
 * Shared request setup for the backend API classes: subclasses supply methodType and urlPart, and
 * extend queryParameters or bodyParameters by calling super and adding keys. url joins baseUrl,
 * which comes from hostUrl, with urlPart. headers and the query map attach the device id, the
 * version and the session token. bodyToString writes bodyParameters as a JSON object to match the
 * JSON content type.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.github.gzuliyujiang.fallback.GamesCubeApp;
import com.github.gzuliyujiang.fallback.repository.annotation.Platform;
import com.github.gzuliyujiang.http.RequestApi;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import device.DeviceInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.repository.UserSession;

/**
 * <pre>
 * desc    : Api基类
 * </pre>
 */
public abstract class BaseApi extends RequestApi {

    @NonNull
    @Override
    public final String url() {
        // The base loses one trailing slash and the part gains a leading one, so in the usual case
        // a single slash joins them: a base ending in api/ and the part ad/list give
        // ...api/ad/list.
        String baseUrl = baseUrl();
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        String urlPart = urlPart();
        // An http or https URL in urlPart replaces the base entirely, letting a subclass target a
        // different server.
        if (URLUtil.isNetworkUrl(urlPart)) {
            baseUrl = "";
        } else if (!urlPart.startsWith("/")) {
            urlPart = "/" + urlPart;
        }
        return baseUrl + urlPart;
    }

    @Nullable
    @Override
    public String userAgentPart() {
        return "demo_client_android/" + AppUtils.getVersionName();
    }

    @NonNull
    @Override
    public String contentType() {
        return "application/json;charset=utf-8";
    }

    @Nullable
    @Override
    public Map<String, Object> bodyParameters() {
        // A fresh map on each call lets subclasses add to super's result without touching shared
        // state.
        return new ArrayMap<>();
    }

    @Nullable
    @Override
    public String bodyToString() {
        // The body is whatever bodyParameters returns at the moment of the call, written as a JSON
        // object.
        return new JSONObject(bodyParameters()).toString();
    }

    @Nullable
    @Override
    public List<File> files() {
        return null;
    }

    @Nullable
    @Override
    public Map<String, String> headers() {
        // The values are read from DeviceInfo, AppUtils and UserSession on every call, so each
        // call picks up the current token.
        Map<String, String> map = new ArrayMap<>();
        map.put("X-Client-Id", DeviceInfo.getDeviceId());
        map.put("X-Version-Code", String.valueOf(AppUtils.getVersionCode()));
        map.put("X-Author-Token", UserSession.getToken2());
        return map;
    }

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        // Every request shares these keys; a subclass that puts the same key replaces the value,
        // because ArrayMap.put overwrites.
        Map<String, String> map = new ArrayMap<>();
        map.put("appkey", "");
        map.put("platform", Platform.Android);
        map.put("version", AppUtils.getVersionName());
        map.put("deviceid", DeviceInfo.getDeviceId());
        map.put("token", UserSession.getToken2());
        return map;
    }

    @NonNull
    public String baseUrl() {
        String appTag = GamesCubeApp.TAG;
        return hostUrl();
    }

    /**
     * 接口地址，系统属性 gamescube.backend 有值时使用它（指向其他服务器），H5 页面地址也由此拼接
     */
    @NonNull
    public static String hostUrl() {
        // A non-empty system property overrides the choice between debug and release servers; an
        // empty one is ignored.
        String backend = System.getProperty("gamescube.backend");
        if (backend != null && !backend.isEmpty()) {
            return backend;
        }
        // 测试环境与正式环境使用不同的接口地址
        return Scaffold.isDebug() ?
                "https://test.backend.example/renren-api/" : "https://api.backend.example/renren-api/";
    }

    /**
     * Either a path relative to baseUrl or a full http or https URL, since url() handles both.
     */
    @NonNull
    public abstract String urlPart();

}
