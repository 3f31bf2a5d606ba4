/*
 * Reacts to the detail player's callbacks to keep the activity's screen in step with playback.
 * When the video is prepared, it swaps the cover for the player and enables rotation. Entering
 * fullscreen hides the player's title, its back button and the navigation bar. Quitting fullscreen
 * rotates back and shows the navigation bar again. The two fullscreen handlers mirror each other,
 * so a change to how the bar is hidden needs the matching change where it is shown.
 */
package app.ui.listener;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class PlayerStateListener extends GSYSampleCallBack {
    public final GameDetailActivity activity;

    public PlayerStateListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // 覆盖层消失
        activity.coverView.setVisibility(View.INVISIBLE);
        activity.videoView.setVisibility(View.VISIBLE);

        // 允许横屏
        activity.playerReady = true;
        // Rotation stays off until the player is ready; playerReady marks the same point for the
        // activity.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(true);
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        // 隐藏播放窗口内的标题文字和返回按钮
        activity.videoView.getCurrentPlayer().getTitleTextView().setVisibility(View.GONE);
        activity.videoView.getCurrentPlayer().getBackButton().setVisibility(View.GONE);

        // 全屏时隐藏虚拟按键
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // On API 30 and later the WindowInsetsController hides the bar, and the early return skips
        // the flag path. That path is used only below API 30 or when no controller is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = decorView.getWindowInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.navigationBars());
                return;
            }
        }
        // ORs in the hide-navigation bit, so the other system UI flags already set stay in place.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // 返回竖屏
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
        // 退出全屏恢复虚拟按键
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = decorView.getWindowInsetsController();
            if (controller != null) {
                controller.show(WindowInsets.Type.navigationBars());
                return;
            }
        }
        // Fallback for below API 30 or when there is no controller. It passes the same flag that
        // entering fullscreen set.
        activity.clearSystemUiFlag(decorView, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
