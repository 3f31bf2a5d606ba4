/*
 * Launch screen that gates entry on a consent flag kept in a private SharedPreferences file.
 * initData reads the flag and either calls startLaunch at once or asks the subclass to show the
 * agreement through showEula. startLaunch writes the flag if it is missing and then calls
 * launchNextActivity, so it serves both first-run acceptance and every later start. Its view is a
 * FrameLayout built in code, not inflated from a layout resource.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 启动页基类：首次启动先显示用户协议（showEula），同意后调用startLaunch记下同意并进入下一页；
 * 已同意过的再次启动直接进入下一页（launchNextActivity）。
 */
public abstract class BaseLaunchActivity extends BaseActivity {
    private static final String PREFS_NAME = "scaffold_launch";
    private static final String KEY_EULA_AGREED = "eula_agreed";
    /**
     * 页面根布局，协议面板等加在这里
     */
    public FrameLayout containerView;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public View getContentView() {
        // Created on the first call and reused afterwards, so containerView is the same object
        // that showEula can add panels to.
        if (containerView == null) {
            containerView = new FrameLayout(this);
        }
        return containerView;
    }

    @Override
    public void initData() {
        super.initData();
        if (isEulaAgreed()) {
            startLaunch();
        } else {
            showEula();
        }
    }

    public void configureWindow(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public boolean isEulaAgreed() {
        return getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean(KEY_EULA_AGREED, false);
    }

    /**
     * 用户已同意协议：记下同意，进入下一页
     */
    public void startLaunch() {
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Writes only on first agreement; apply saves asynchronously, so navigation does not wait
        // for the disk write.
        if (!prefs.getBoolean(KEY_EULA_AGREED, false)) {
            prefs.edit().putBoolean(KEY_EULA_AGREED, true).apply();
        }
        launchNextActivity();
    }

    /**
     * 显示用户协议，同意时调用startLaunch
     */
    public abstract void showEula();

    public abstract void launchNextActivity();

}
