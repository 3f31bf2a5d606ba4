package com.github.gzuliyujiang.scaffold;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.webkit.WebView;

import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import java.io.File;

/**
 * 全局应用信息，由BaseApplication在onCreate时填充
 */
public final class Scaffold {
    public static Application application;
    public static Context context;

    private Scaffold() {
    }

    public static Application getApplication() {
        return application;
    }

    public static Context appContext() {
        return context;
    }

    /**
     * 可调试（debuggable）的构建视为调试环境
     */
    public static boolean isDebug() {
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void initDebug(Application app) {
        WebView.setWebContentsDebuggingEnabled(true);
    }

    /**
     * 本地存储键的后缀：按运行环境区分，登录前即可确定，同一环境下固定不变
     */
    public static String getKeySuffix() {
        return isDebug() ? "debug" : "release";
    }

    public static File getLogDir() {
        File dir = application.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(application.getFilesDir(), "log");
        }
        return dir;
    }

    /**
     * 应用及设备信息，用作日志文件头
     */
    public static String describe() {
        return "App: " + AppUtils.getAppName() + " " + AppUtils.getVersionName() + "(" + AppUtils.getVersionCode() + ")"
                + ", package=" + application.getPackageName() + ", debug=" + isDebug()
                + "\r\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + "(" + Build.VERSION.SDK_INT + ")";
    }

}
