/*
 * Switches the detail video to a fullscreen window on click, first rotating to landscape when
 * orientation handling is present.
 */
package app.ui.listener;

import android.view.View;

import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;

public class FullscreenClickListener implements View.OnClickListener{


    public final GameDetailActivity activity;

    public FullscreenClickListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // orientationUtils may be null; rotation is then skipped, but fullscreen still starts.
        if (activity.orientationUtils != null) {
            // 直接横屏
            activity.orientationUtils.resolveByClick();
        }
        activity.videoView.startWindowFullscreen(activity, false, false);
    }
}
