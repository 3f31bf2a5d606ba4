package com.github.gzuliyujiang.fallback;

import com.github.gzuliyujiang.fallback.repository.backend.BaseApi;
import com.github.gzuliyujiang.scaffold.basic.BaseApplication;

/**
 * 游戏魔方应用
 */
public class GamesCubeApp extends BaseApplication {
    public static final String TAG = "GamesCube";
    public static CharSequence copyright = "Copyright © 游戏魔方 All Rights Reserved";

    /**
     * H5页面地址，与接口共用同一个服务器地址（BaseApi.hostUrl）
     */
    public static String buildWebUrl(String path) {
        String host = BaseApi.hostUrl();
        return host.endsWith("/") ? host + path : host + "/" + path;
    }

}
