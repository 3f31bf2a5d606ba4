// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served): turns the
// activity between portrait and landscape for a player, on request (resolveByClick,
// backToProtVideo). There is no sensor-driven rotation, so setEnable and setIsPause do nothing.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
    }

    public void setIsPause(boolean pause) {
    }

    /** Turns to landscape, or back to portrait when already landscape. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        landscape = !landscape;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Turns back to portrait; returns the time to wait for the turn (0 when already portrait). */
    public int backToProtVideo() {
        if (activity == null || !landscape) {
            return 0;
        }
        landscape = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() {
        activity = null;
    }
}
