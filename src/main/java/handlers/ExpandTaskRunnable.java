/*
 * Posted when a match detail row is expanded for the first time: selects its default tab
 * (equipment).
 */
package handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTRecordDetailAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

public class ExpandTaskRunnable implements Runnable {
    public final TFTRecordDetailAdapter adapter;
    public final RecyclerViewHolder holder;

    public ExpandTaskRunnable(TFTRecordDetailAdapter adapter, RecyclerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.selectTab(position);
        }
    }
}
