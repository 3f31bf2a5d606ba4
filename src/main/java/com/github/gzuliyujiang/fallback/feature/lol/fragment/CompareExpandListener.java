/*
 * Mirrors an expand or collapse in the compare list onto both side lists. A height of 0 sets the
 * two side lists and the controller's two rank holders to intercept events, and any other height
 * releases them. The same height is then stored on the row at the same position in each side
 * adapter, and that row is redrawn.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLSummonerCompareAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLSummonerOurAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLSummonerThereAdapter;

public class CompareExpandListener implements LOLSummonerCompareAdapter.ExpandCallback {
    /**
     * Gives access to the fragment's two side lists and adapters and to the two rank holders whose
     * interceptEvent flags are set here.
     */
    public final LOLDetailBattleRankFragment.BattleRankController owner;

    public CompareExpandListener(LOLDetailBattleRankFragment.BattleRankController controller) {
        owner = controller;
    }

    @Override
    public void onExpandChanged(int targetPosition, int measuredHeight) {
        // 仅在收起（高度为0）时拦截事件
        owner.fragment.ourList.setInterceptEvent(measuredHeight == 0);
        owner.fragment.thereList.setInterceptEvent(measuredHeight == 0);
        owner.firstRank.interceptEvent = measuredHeight == 0;
        owner.secondRank.interceptEvent = measuredHeight == 0;
        LOLSummonerOurAdapter ourAdapter = owner.fragment.ourAdapter;
        // targetPosition indexes both side adapters, so they must hold the same rows in the same
        // order. A position that is out of range for either one makes get throw before that row is
        // updated.
        ourAdapter.items.get(targetPosition).setExpandHeight(measuredHeight);
        // notifyItemChanged redraws only this row, so it can take its new expand height without
        // rebinding the rest of the list.
        ourAdapter.notifyItemChanged(targetPosition);
        LOLSummonerThereAdapter thereAdapter = owner.fragment.thereAdapter;
        thereAdapter.items.get(targetPosition).setExpandHeight(measuredHeight);
        thereAdapter.notifyItemChanged(targetPosition);
    }
}
