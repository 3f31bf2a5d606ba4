/*
 * Player listener that keeps a reference to the detail activity it was created for.
 */
package app.ui.listener;

import android.view.View;

import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public class DetailPlayerListener implements LockClickListener {
    public final GameDetailActivity activity;
    public DetailPlayerListener(GameDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view, boolean lock) {
        // The player locks its own controls; rotation stays with FullscreenClickListener.
    }

}
