package com.github.gzuliyujiang.scaffold.basic;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.scaffold.R;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

/**
 * 闪屏页基类：显示应用名称（getAppName），稍后调用checkLoginAndNavigate决定去向
 */
public abstract class BaseSplashActivity extends BaseActivity {
    private static final long SPLASH_MILLIS = 1000;
    public View contentLayout;
    public TextView splashTextView;
    private final Runnable navigateRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips navigation when the activity is already closing, for example when back was
            // pressed during the one-second wait.
            if (!isFinishing()) {
                checkLoginAndNavigate();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        super.initView();
        contentLayout = contentView;
        splashTextView = findViewById(R.id.splash_copyright);
        splashTextView.setText(getAppName());
    }

    @Override
    public void initData() {
        super.initData();
        contentLayout.postDelayed(navigateRunnable, SPLASH_MILLIS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a destroy that happens before initView has assigned contentLayout.
        if (contentLayout != null) {
            contentLayout.removeCallbacks(navigateRunnable);
        }
    }

    public View getContentLayout() {
        return contentLayout;
    }

    /**
     * 内容延伸到状态栏下面
     */
    public void applyFullScreen(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @NonNull
    public CharSequence getAppName() {
        return AppUtils.getAppName();
    }

    /**
     * 闪屏结束：按登录状态进入下一页
     */
    public abstract void checkLoginAndNavigate();

}
