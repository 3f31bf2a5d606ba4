/*
 * Expands or collapses the detail area of a team info row by switching its stored expand height,
 * then redraws only that part of the row.
 */
package app.lol.listener;

import android.view.View;
import android.view.ViewGroup;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLTeamInfoAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

public class TeamInfoExpandClickListener implements View.OnClickListener {
    public final LOLTeamInfoAdapter adapter;
    public final LOLTeamInfoBean bean;
    public final RecyclerViewHolder holder;

    public TeamInfoExpandClickListener(LOLTeamInfoAdapter adapter, LOLTeamInfoBean bean, RecyclerViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Placeholder rows that report isSkeleton() ignore clicks, and a negative adapter position
        // means the row no longer maps to an item.
        if (bean.isSkeleton()) return;
        int position = holder.getAdapterPosition();
        if (position < 0) return;
        int height = adapter.items.get(position).getExpandHeight();
        // A height of 0 becomes WRAP_CONTENT, and any other value becomes 0, so repeated clicks
        // alternate between open and closed.
        adapter.items.get(position).setExpandHeight(height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
        // The "stats_detail" payload lets the adapter rebind only the detail part instead of the
        // whole row.
        adapter.notifyItemChanged(position, "stats_detail");
    }
}
