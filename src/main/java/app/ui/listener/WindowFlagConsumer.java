/*
 * Receives an Integer color, clears the activity's cancelable field, tints the status bar with the
 * color and keeps it as the cover view's tag.
 */
package app.ui.listener;

import androidx.core.util.Consumer;

import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;

public class WindowFlagConsumer implements Consumer<Integer>{


    public final GameDetailActivity activity;

    public WindowFlagConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Integer integer) {
        activity.cancelable = null;
        activity.setWindowStatusBarColor(activity.getWindow(), integer);
        activity.coverView.setTag(integer);
    }
}
