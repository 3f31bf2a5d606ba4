/*
 * Once the summary has been laid out, shows the fold control only when the text runs past six
 * lines. The control starts in the folded state with its down arrow.
 */
package app.ui.listener;

import android.view.View;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;

import app.util.ContextUtils;

public class ExpandVisibilityTask implements Runnable{

    public final GameDetailActivity activity;

    public ExpandVisibilityTask(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.summaryView.getLayout().getLineCount() > 6) {
            activity.foldView.setVisibility(View.VISIBLE);
            activity.foldView.setText("查看更多");
            ContextUtils.setDrawableEnd(activity.foldView, R.drawable.icon_arrow_down);
        } else {
            // INVISIBLE rather than GONE keeps the control's space in the layout, so short
            // summaries do not shift the views around it.
            activity.foldView.setVisibility(View.INVISIBLE);
        }
    }
}
