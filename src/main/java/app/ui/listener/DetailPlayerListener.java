/*
 * Player listener that keeps a reference to the detail activity it was created for.
 */
package app.ui.listener;

import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;

import video.PlayerListener;

public class DetailPlayerListener implements PlayerListener {
    public final GameDetailActivity activity;
    public DetailPlayerListener(GameDetailActivity activity) {
        this.activity=activity;
    }


}
