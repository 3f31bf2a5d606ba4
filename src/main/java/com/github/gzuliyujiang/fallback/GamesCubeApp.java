package com.github.gzuliyujiang.fallback;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.github.gzuliyujiang.fallback.repository.backend.BaseApi;
import com.github.gzuliyujiang.scaffold.basic.BaseApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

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

    @Override
    public void onMainThreadInit() {
        super.onMainThreadInit();
        // 列表的下拉刷新头部与上拉加载底部（SmartRefreshLayout没有它们时不会刷新或加载更多）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(createRefreshText(context, "刷新中…")));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(createRefreshText(context, "加载中…")) {
            @Override
            public boolean setNoMoreData(boolean noMoreData) {
                ((TextView) mWrappedView).setText(noMoreData ? "没有更多了" : "加载中…");
                return true;
            }
        });
    }

    private static TextView createRefreshText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 40, 0, 40);
        return view;
    }

}
