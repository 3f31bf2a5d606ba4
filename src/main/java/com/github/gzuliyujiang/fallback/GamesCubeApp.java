/*
 * Application class that, during main-thread init, sends log output to a file logger in the
 * scaffold log directory and installs default refresh header and footer factories for every
 * SmartRefreshLayout; it also builds web page addresses on the API host.
 */
package com.github.gzuliyujiang.fallback;

import com.github.gzuliyujiang.fallback.repository.backend.BaseApi;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.BaseApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.logging.FileLogger;
import log.Logger;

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
        // Adds a slash only when the host lacks a trailing one, e.g. host "h" and path "a" give
        // "h/a", host "h/" gives "h/a" too; a path that starts with a slash is not trimmed.
        return host.endsWith("/") ? host + path : host + "/" + path;
    }

    @Override
    public void onMainThreadInit() {
        super.onMainThreadInit();
        // 运行日志写到日志目录，设置里的日志上报从那里读取
        Logger.sink = new FileLogger(Scaffold.getLogDir(), null);
        // 列表的下拉刷新头部与上拉加载底部（SmartRefreshLayout没有它们时不会刷新或加载更多）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

}
