/*
 * Static helpers read package data through the shared application field, which must be set before
 * the calls that use it; applyFontScale and isFileExists don't use it. Once the application
 * registers activityLifecycleCallbacks, the activities list holds live activities in creation
 * order. exitApp calls stopSelf on each entry in services, which callers fill themselves, and then
 * finishes activities from newest to oldest.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用相关工具：版本信息、安装检测、字体缩放、退出应用
 */
public final class AppUtils {
    public static Application application;
    /**
     * 存活的服务，退出应用时一并停止
     */
    public static final List<Service> services = new ArrayList<>();
    /**
     * 存活的页面，按创建顺序
     */
    public static final List<Activity> activities = new ArrayList<>();
    /**
     * Only onActivityCreated and onActivityDestroyed do anything: they add and remove the
     * activity, and the other callbacks are empty.
     */
    public static final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            activities.remove(activity);
        }
    };

    private AppUtils() {
    }

    public static Resources applyFontScale(Context context, Resources resources, float fontScale) {
        Configuration configuration = resources.getConfiguration();
        // The configuration is updated only when the scale differs: with a system scale of 1.3 and
        // fontScale 1.0, it is reset to 1.0. The same Resources object is changed in place and
        // returned.
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public static String getAppName() {
        ApplicationInfo info = application.getApplicationInfo();
        // getApplicationLabel returns a CharSequence; String.valueOf turns it into a String.
        return String.valueOf(application.getPackageManager().getApplicationLabel(info));
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        // A missing package or a null versionName gives an empty string, never null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode() {
        PackageInfo info = getPackageInfo();
        if (info == null) {
            return 0;
        }
        // From Android P on, the long version code includes the major version in its high 32 bits;
        // older systems only have the int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return info.getLongVersionCode();
        }
        return info.versionCode;
    }

    @Nullable
    private static PackageInfo getPackageInfo() {
        try {
            // A NameNotFoundException returns null, and the callers above turn that into an empty
            // string or 0.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isAppInstalled(String packageName) {
        // A null or empty name returns false without asking the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            application.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isChromeInstalled() {
        return isAppInstalled("com.android.chrome");
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 安装包文件对应的应用是否已安装
     */
    public static boolean isApkInstalled(String apkPath) {
        if (!isFileExists(apkPath)) {
            return false;
        }
        // getPackageArchiveInfo returns null for a file it cannot parse, which gives false.
        // Otherwise the check is only whether some package with that name is installed, not
        // whether it is the same version.
        PackageInfo info = application.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info != null && isAppInstalled(info.packageName);
    }

    /**
     * 退出应用：停止服务、关闭所有页面，killProcess为true时结束进程
     */
    public static void exitApp(boolean killProcess) {
        // The loop works on a copy, so a service that removes itself from services during stopSelf
        // doesn't disturb the iteration.
        for (Service service : new ArrayList<>(services)) {
            service.stopSelf();
        }
        // finish only asks each activity to close; the list shrinks later in onActivityDestroyed,
        // so the indexes stay valid during this loop.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        if (killProcess) {
            // The process ends right after finish was requested, so the activities may never reach
            // onDestroy.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

}
