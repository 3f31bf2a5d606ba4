/*
 * Touch listener of the hero grid in a match history row: the grid would take the row's touches,
 * so a tap on it is passed on as a click on the row.
 */
package handlers;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTRecordHistoryAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

public class RecordHistoryTouchListener implements View.OnTouchListener {
    public final RecyclerViewHolder holder;

    public RecordHistoryTouchListener(TFTRecordHistoryAdapter adapter, RecyclerViewHolder holder) {
        this.holder = holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            holder.itemView.performClick();
        }
        return true;
    }
}
