/*
 * Runnable that sends a holder's adapter position and a view's height to the compare adapter's
 * expand callback.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.view.View;

import com.github.gzuliyujiang.fallback.feature.lol.fragment.CompareExpandListener;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

public class ViewHeightRunnable implements Runnable {
    public final LOLSummonerCompareAdapter adapter;
    public final View view;
    public final RecyclerViewHolder holder;

    public ViewHeightRunnable(LOLSummonerCompareAdapter adapter, RecyclerViewHolder holder, View view) {
        this.adapter = adapter;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        // The callback is read when run executes rather than captured at construction; position
        // and height are also sampled then, reflecting any layout that happened in between.
        LOLSummonerCompareAdapter.ExpandCallback callback = adapter.expandCallback;
        // Does nothing when no callback is set.
        if (callback != null) {
            int position = holder.getAdapterPosition();
            int height = view.getHeight();
            callback.onExpandChanged(position, height);
        }
    }
}
