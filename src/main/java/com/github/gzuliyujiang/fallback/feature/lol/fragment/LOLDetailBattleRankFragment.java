/*
 * Shows the rank comparison for a match record: a compare list, plus one summoner list per side
 * whose rows can be dragged. Like its sibling fragments, it gets the record from the MemoryCache
 * key "LOLRecordDetailBean", set in newInstance and removed in onDestroy. initData attaches the
 * adapters and fills the side lists at once. It then wires a DragSortItemDecoration with move and
 * drag-state listeners onto each side list. Last, it starts a background task that builds the
 * compare rows and delivers them through a BattleRankController consumer.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLSummonerCompareAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLSummonerOurAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLSummonerThereAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLNoTouchRecyclerView;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.DragSortItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import app.util.MemoryCache;
import listener.OurDragStateListener;
import listener.OurItemMovedListener;
import listener.ThereDragStateListener;
import listener.ThereItemMovedListener;
import log.Logger;
import scroll.DragSortScrollListener;
import app.task.BackgroundTask;

public class LOLDetailBattleRankFragment extends BaseFragment {

    /**
     * compareAdapter gets its rows, win flag and expand callback later, from the background task's
     * consumer rather than during initData.
     */
    public final LOLSummonerCompareAdapter compareAdapter = new LOLSummonerCompareAdapter();
    public final LOLSummonerOurAdapter ourAdapter = new LOLSummonerOurAdapter();
    public final LOLSummonerThereAdapter thereAdapter = new LOLSummonerThereAdapter();

    public ViewGroup consecutiveScroll;
    public ViewGroup containerScroll;
    public ViewGroup contentScroll;
    public RecyclerView compareList;
    /**
     * The side lists are LOLNoTouchRecyclerView instances. BattleRankController hands both of them
     * to the expand listener.
     */
    public LOLNoTouchRecyclerView ourList;
    public LOLNoTouchRecyclerView thereList;

    /**
     * Same caching as the other detail fragments: the bean goes into the shared map under a
     * WeakReference, and the returned fragment carries an empty Bundle.
     */
    public static LOLDetailBattleRankFragment newInstance(LOLRecordDetailBean bean) {
        ((Map) MemoryCache.getInstance().holder).put("LOLRecordDetailBean", new WeakReference<>(bean));
        Bundle bundle = new Bundle();
        LOLDetailBattleRankFragment fragment = new LOLDetailBattleRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lol_record_detail_content_battle_rank;
    }

    @Override
    public void initView() {
        // These two scroll containers are found in the host activity, outside this fragment's own
        // layout (findViewById falls back to the activity).
        // Dragging must stop all three ancestors from stealing touch events, so the references are
        // kept here for the drag listeners.
        consecutiveScroll = findViewById(R.id.lol_record_detail_consecutive_scroll);
        containerScroll = findViewById(R.id.lol_record_detail_container_scroll);
        contentScroll = findViewById(R.id.lol_record_detail_content_scroll);

        compareList = findViewById(R.id.lol_record_detail_content_battle_list_compare);
        ourList = findViewById(R.id.lol_record_detail_content_battle_list_our);
        thereList = findViewById(R.id.lol_record_detail_content_battle_list_there);
    }

    @Override
    public void initData() {
        // On a null record nothing is attached, so all three lists stay without adapters and no
        // background load starts.
        LOLRecordDetailBean bean = (LOLRecordDetailBean) MemoryCache.getInstance().getCached("LOLRecordDetailBean");
        if (bean == null) {
            Logger.log("detail data is null");
            return;
        }

        compareList.setAdapter(compareAdapter);

        ourList.setAdapter(ourAdapter);
        thereList.setAdapter(thereAdapter);

        // Skeleton records keep empty lists that have adapters, with no drag decorations, and
        // start no background load.
        if (bean.isSkeleton()) {
            return;
        }

        List<LOLTeamInfoBean> thisInfos = bean.getThisInfos();
        List<LOLTeamInfoBean> thatInfos = bean.getThatInfos();

        Logger.log("thisInfos size: " + thisInfos.size());
        Logger.log("thatInfos size: " + thatInfos.size());

        ourAdapter.setData(thisInfos);
        thereAdapter.setData(thatInfos);

        // Each side list gets its own decoration, registered both as item decoration and as touch
        // listener, plus a DragSortScrollListener bound to it. dragSortViewId names the row view
        // the decoration is configured with. Calling initData again adds another full set to each
        // list.
        DragSortItemDecoration ourItemDecoration = new DragSortItemDecoration();
        ourItemDecoration.dragSortViewId = R.id.lol_summoner_compare_item_our_drag_sort;
        // The move listener receives the bean as well as the fragment; the drag-state listener
        // receives only the fragment.
        ourItemDecoration.setOnItemMovedListener(new OurItemMovedListener(LOLDetailBattleRankFragment.this, bean));
        ourItemDecoration.setOnDragStateChangedListener(new OurDragStateListener(LOLDetailBattleRankFragment.this));
        ourList.addItemDecoration(ourItemDecoration);
        ourList.addOnItemTouchListener(ourItemDecoration);
        // 拖动时处理滚动事件
        ourList.addOnScrollListener(new DragSortScrollListener(ourItemDecoration));

        DragSortItemDecoration thereItemDecoration = new DragSortItemDecoration();
        thereItemDecoration.dragSortViewId = R.id.lol_summoner_compare_item_there_drag_sort;
        thereItemDecoration.setOnItemMovedListener(new ThereItemMovedListener(LOLDetailBattleRankFragment.this, bean));
        thereItemDecoration.setOnDragStateChangedListener(new ThereDragStateListener(LOLDetailBattleRankFragment.this));
        thereList.addItemDecoration(thereItemDecoration);
        thereList.addOnItemTouchListener(thereItemDecoration);
        thereList.addOnScrollListener(new DragSortScrollListener(thereItemDecoration));

        // Created here, after initView, because the BattleRankController constructor copies
        // ourList and thereList at this moment. If initView had not run, both copies would be
        // null.
        Consumer consumer = new BattleRankController(LOLDetailBattleRankFragment.this) {
            @Override
            public void accept(Object o) {
                // The loader's result arrives as an untyped Object and is cast to a raw List of
                // compare rows. teamWon and expandCallback are set before setData, so they are
                // already in place when the rows are handed over.
                List compareBeans = (List) o;
                boolean win = bean.getMatchInfo().isWin();
                // The expand listener receives this controller, and through it the two summoner
                // lists and the fragment.
                CompareExpandListener expandListener = new CompareExpandListener(this);
                compareAdapter.teamWon = win;
                compareAdapter.expandCallback = expandListener;
                compareAdapter.setData(compareBeans);
            }

        };
        // Builds the comparison rows in the background from both info lists, then hands them to
        // the consumer above. initData returns before the compare list is filled.
        BackgroundTask.execute(new LOLSummonerCompareLoader(thisInfos, thatInfos, bean, consumer));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((Map) MemoryCache.getInstance().holder).remove("LOLRecordDetailBean");
    }

    /**
     * Receives the compare rows and hands the expand listener the two summoner lists whose touch
     * handling follows the expanded state.
     */
    public abstract static class BattleRankController implements Consumer {
        /**
         * Copied from the fragment when the controller is built, so later reassignments of the
         * fragment's list fields are not seen here.
         */
        public final LOLDetailBattleRankFragment fragment;
        public final LOLNoTouchRecyclerView firstRank;
        public final LOLNoTouchRecyclerView secondRank;

        public BattleRankController(LOLDetailBattleRankFragment fragment) {
            this.fragment = fragment;
            this.firstRank = fragment.ourList;
            this.secondRank = fragment.thereList;
        }
    }
}
