/*
 * A base application that, on creation, stores itself in the Scaffold, AppUtils, ToastManager and
 * BroadcastUtils statics. In debug builds it also installs crash handling. It then registers
 * activity lifecycle callbacks, sets up the toast delegate and style, and gives WebView in
 * non-main processes its own data directory before handing over to onMainThreadInit.
 * attachBaseContext and onCreate are final, so subclasses extend it through onMainThreadInit,
 * onWorkerThreadInit (reached through run) and getFontScale, which also drives BaseActivity's
 * resources.
 */
package com.github.gzuliyujiang.scaffold.basic;

import toast.ToastDelegate;
import toast.ToastLifecycleCallbacks;
import toast.ToastManager;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.multidex.MultiDex;

import com.github.gzuliyujiang.imageloader.ImageLoader;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;
import com.github.gzuliyujiang.scaffold.toolkit.CrashUtils;

import log.Logger;

import java.io.PrintStream;
import java.util.List;
import java.util.Objects;

import app.util.ToastUtils;

/**
 * Application基类
 */
public class BaseApplication extends Application implements Runnable {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, before onCreate, lets classes in secondary dex files load during the
        // rest of startup.
        MultiDex.install(this);
        Objects.requireNonNull(System.out);
    }

    @Override
    public Resources getResources() {
        // Applies the same scale that BaseActivity reads, so overriding getFontScale affects both
        // application and activity resources.
        return AppUtils.applyFontScale(this, super.getResources(), getFontScale());
    }

    /**
     * 重写此方法以便对字体缩放进行控制
     */
    public float getFontScale() {
        return 1.0f;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Objects.requireNonNull(System.out);
        System.currentTimeMillis();
        // The Scaffold statics are set before the debug setup and everything after it, so later
        // code can use them.
        Scaffold.application = this;
        Scaffold.context = this;
        if (Scaffold.isDebug()) {
            Scaffold.initDebug(this);
            // A failure to install crash handling is printed to stderr and swallowed, so startup
            // continues without it.
            try {
                CrashUtils.install(this);
            } catch (Throwable e) {
                Objects.requireNonNull(System.err);
                e.printStackTrace();
            }
        }
        AppUtils.application = this;
        registerActivityLifecycleCallbacks(AppUtils.activityLifecycleCallbacks);
        // 初始化Toast
        ToastUtils.ToastStyle style = new ToastUtils.ToastStyle();
        ToastManager.application = this;
        // The delegate and its lifecycle callbacks are created only once per process; a delegate
        // set earlier is kept.
        if (ToastManager.delegate == null) {
            ToastDelegate delegate = new ToastDelegate();
            ToastManager.delegate = delegate;
            Application application = delegate.application = ToastManager.application;
            ToastLifecycleCallbacks callbacks = new ToastLifecycleCallbacks();
            application.registerActivityLifecycleCallbacks(callbacks);
            delegate.lifecycleCallbacks = callbacks;
        }
        // The style is assigned on every run, whether or not the delegate was created just now.
        ToastManager.style = style;
        ToastManager.delegate.style = style;
        ToastManager.setGravity(17, 0, 0);
        BroadcastUtils.application = this;
        // Must run before anything creates a WebView, since the suffix can only be set before
        // first use; that is why it precedes onMainThreadInit.
        setWebViewDataDirectorySuffix();
        onMainThreadInit();
        new Thread(this).start();
        PrintStream out = System.out;
        System.currentTimeMillis();
        Objects.requireNonNull(out);
    }

    private void setWebViewDataDirectorySuffix() {
        // WebView.setDataDirectorySuffix exists only from API 28, so older devices keep the shared
        // directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Logger.print("WebView data directory suffix for API<28 is ignore");
            return;
        }
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            Logger.print("WebView data directory suffix for am==null is ignore");
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            Logger.print("WebView data directory suffix for processes==null is ignore");
            return;
        }
        // Finds this process's name by matching its pid; a missing match or a null name leaves the
        // empty string.
        String processName = "";
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == android.os.Process.myPid()) {
                processName = process.processName;
                if (processName == null) {
                    processName = "";
                }
                break;
            }
        }
        // The main process keeps the default directory. Other processes get their name with '.'
        // and ':' replaced by '_', for example "a.b:push" becomes "a_b_push".
        if (TextUtils.equals(getPackageName(), processName)) {
            Logger.print("WebView data directory suffix for main process is ignore");
        } else {
            try {
                WebView.setDataDirectorySuffix(processName.replace(".", "_").replace(":", "_"));
                Logger.printf("WebView data directory suffix for process %s", processName);
            } catch (Exception e) {
                Logger.printf("WebView data directory suffix for process %s, error：%s", processName, e);
            }
        }
    }

    /**
     * 需要在主线程中初始化的事情放这儿做
     */
    @MainThread
    public void onMainThreadInit() {
    }

    @Override
    public final void run() {
        onWorkerThreadInit();
    }

    /**
     * 需要在工作线程中初始化的事情放这儿做，运行在子线程中
     */
    @WorkerThread
    public void onWorkerThreadInit() {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Objects.requireNonNull(System.out);
        // On a low-memory signal, asks the ImageLoader singleton to clearMemory.
        ImageLoader.getInstance().clearMemory();
    }

}
