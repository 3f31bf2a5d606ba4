/*
 * Shows one player's champions in a grid, listing either recently played champions or all owned
 * champions depending on type. The data is read from the memory cache under the key
 * "LOLAssetBean". When that entry is missing, the status layout shows an error and no adapter is
 * attached. type is taken from a bundle in onSaveState, and initData uses whatever value it holds
 * at that point. Each list has its own adapter, and an empty list switches the status layout to
 * its empty state instead of showing content.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLMyHeroActivity;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLMyHeroAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.LOLAssetBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionMasteryBean;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;

import java.util.List;

import app.util.MemoryCache;

import app.ui.listener.DebugLog;

import text.Strings;

public class LOLMyHeroFragment extends BaseFragment {
    public MultiStatusLayout statusLayout;
    public RecyclerView heroList;

    public static final int DEFAULT_TYPE = 0;
    public final LOLMyHeroAdapter recentAdapter = new LOLMyHeroAdapter();
    public final LOLMyHeroAdapter heroAdapter = new LOLMyHeroAdapter();

    public int type;

    @Override
    public void onSaveState(@NonNull Bundle bundle) {
        // A missing key gives DEFAULT_TYPE (0), which selects the recent list.
        type = bundle.getInt("type", DEFAULT_TYPE);
        DebugLog.log(Strings.newBuilder("type: "), type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lol_my_hero;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.lol_my_hero_status);
        heroList = findViewById(R.id.lol_my_hero_list);
    }

    @Override
    public void initData() {
        int tabIndex = LOLMyHeroActivity.defaultTab;
        LOLAssetBean assetBean = (LOLAssetBean) MemoryCache.getInstance().getCached("LOLAssetBean");
        if (assetBean == null) {
            statusLayout.showError("英雄数据获取失败！");
            return;
        }
        heroList.addItemDecoration(new GridItemDecoration(heroList.getContext(), 13, 10));
        // Only 0 selects the recent list; any other value shows the full hero list.
        if (type == DEFAULT_TYPE) {
            heroList.setAdapter(recentAdapter);
            List<LOLChampionMasteryBean> recentList = assetBean.getRecentList();
            if (recentList.size() == 0) {
                statusLayout.showEmpty("还没有最近常玩的英雄");
            } else {
                statusLayout.showContent();
                recentAdapter.setData(recentList);
            }
        } else {
            heroList.setAdapter(heroAdapter);
            // This local name shadows the RecyclerView field until the end of the block, so the
            // view is reached only on the line above.
            List<LOLChampionMasteryBean> heroList = assetBean.getHeroList();
            if (heroList.size() == 0) {
                statusLayout.showEmpty("还没有任何英雄");
            } else {
                statusLayout.showContent();
                heroAdapter.setData(heroList);
            }
        }
    }
}
