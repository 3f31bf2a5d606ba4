/*
 * Shows a list of popular team compositions. initData attaches the adapter, puts the status layout
 * into loading and hands the work to TFTTeamPopularLoader on a background task, which later fills
 * the adapter or shows an error. Parsed formation lists stay in teamCache for the fragment's
 * lifetime, so a repeat load skips both the string cache and the network.
 */
package com.github.gzuliyujiang.fallback.feature.tft.fragment;

import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTTeamPopularAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleFormationBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;

import java.util.List;
import java.util.Map;

import app.task.BackgroundTask;

@Deprecated
public class TFTTeamPopularFragment extends BaseFragment implements RecyclerViewAdapter.ItemClickListener {
    public MultiStatusLayout statusLayout;
    public RecyclerView listView;
    public final TFTTeamPopularAdapter adapter = new TFTTeamPopularAdapter();
    /**
     * Keyed by version string; the loader reads and writes only the key "5", and does so from its
     * background work.
     */
    public final Map<String, List<TFTBattleFormationBean>> teamCache = new ArrayMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tft_team_popular;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.tft_team_popular_multi_status);
        listView = findViewById(R.id.tft_team_popular_list);
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        listView.addItemDecoration(new VerticalItemDecoration(listView.getContext(), 10.0F));
        // Loading stays visible until the loader's onComplete switches to content or to the error
        // view.
        statusLayout.showLoading(true);
        // The loader writes into this fragment's views and cache, so views must already be bound
        // by initView.
        BackgroundTask.execute(new TFTTeamPopularLoader(this));
    }

    /**
     * Item taps are received but ignored.
     */
    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View itemView, int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing drops the parsed lists; the string copy in CacheUtil is untouched.
        if (!teamCache.isEmpty()) {
            teamCache.clear();
        }
    }
}
