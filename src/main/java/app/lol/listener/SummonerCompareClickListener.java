/*
 * Toggles whether a comparison row shows its stats detail, then asks the adapter to redraw that
 * row.
 */
package app.lol.listener;

import android.view.View;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLSummonerCompareAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLSummonerCompareBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

public class SummonerCompareClickListener implements View.OnClickListener {
    public final LOLSummonerCompareAdapter adapter;
    public final LOLSummonerCompareBean bean;
    public final RecyclerViewHolder holder;

    public SummonerCompareClickListener(LOLSummonerCompareAdapter adapter, LOLSummonerCompareBean bean, RecyclerViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Placeholder rows that report isSkeleton() ignore clicks.
        if (bean.isSkeleton()) return;
        // The position is read at click time so it follows moves in the list. A negative value
        // means the row no longer maps to an item.
        int position = holder.getAdapterPosition();
        if (position < 0) return;
        // The flag is read from and written to adapter.items at that position, not to the bean
        // captured at bind time.
        boolean isShow = adapter.items.get(position).isShowStatsDetail();
        adapter.items.get(position).setShowStatsDetail(!isShow);
        adapter.notifyItemChanged(position);
    }
}
