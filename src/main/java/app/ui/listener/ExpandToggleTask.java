/*
 * Toggles the game summary between folded at six lines and fully expanded, and updates the fold
 * label and arrow icon to match.
 */
package app.ui.listener;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;

import app.util.ContextUtils;

public class ExpandToggleTask implements Runnable{
    public final GameDetailActivity activity;

    public ExpandToggleTask(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A limit above six lines means the summary is currently expanded, so this branch folds it
        // back to six.
        if (activity.summaryView.getMaxLines() > 6) {
            activity.summaryView.setMaxLines(6);
            activity.foldView.setText("查看更多");
            ContextUtils.setDrawableEnd(activity.foldView, R.drawable.icon_arrow_down);
        } else {
            // Expands by allowing exactly the laid-out line count. getLayout returns null before
            // layout, so run this only after the view has been laid out.
            activity.summaryView.setMaxLines(activity.summaryView.getLayout().getLineCount());
            activity.foldView.setText("收起");
            ContextUtils.setDrawableEnd(activity.foldView, R.drawable.icon_arrow_up);
        }
    }
}
