package listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

/**
 * A tap on a row's tag list (which takes the touches for its own scrolling) clicks the row itself;
 * a drag only scrolls the tags.
 */
public class TagsTouchListener implements View.OnTouchListener {
    public final RecyclerViewHolder holder;

    public TagsTouchListener(RecyclerViewAdapter<?> adapter, RecyclerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            holder.itemView.performClick();
        }
        return false;
    }
}
