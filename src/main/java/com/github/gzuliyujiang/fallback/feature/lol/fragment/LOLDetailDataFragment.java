/*
 * Shows per-player team data for a match record in two lists, one per side, with win or loss
 * headers above them. The record comes from the shared MemoryCache key "LOLRecordDetailBean". This
 * class does not store the record itself; the sibling fragments' newInstance methods do, so one of
 * them must have run before initData. Dragging a row in either list swaps the two positions in
 * that list's own adapter data. While a drag runs, the three ancestor scroll views are told not to
 * intercept touches, and they are released when it stops.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLTeamDataAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinImageView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinTextView;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.DragSortItemDecoration;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;

import java.util.Collections;
import java.util.Map;

import app.util.MemoryCache;
import log.Logger;
import scroll.DragSortScrollListener;

public class LOLDetailDataFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Ancestor scroll views shared by all four drag-state callbacks below.
     */
    public ViewGroup consecutiveScroll;
    public ViewGroup containerScroll;
    public ViewGroup contentScroll;
    public LOLWinTextView ourHintText;
    public LOLWinImageView ourHintCutCorner;
    public LOLWinImageView thereHintCutCorner;
    public LOLWinTextView thereHintText;
    public RecyclerView ourList;
    public RecyclerView thereList;

    /**
     * initData sets highlightDamageTaken on each adapter before handing it data.
     */
    public final LOLTeamDataAdapter ourAdapter = new LOLTeamDataAdapter();
    public final LOLTeamDataAdapter thereAdapter = new LOLTeamDataAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lol_record_detail_content_data;
    }

    @Override
    public void initView() {
        // Ancestor scroll views are looked up in the host activity. They must be told not to
        // intercept touches during a drag, otherwise a vertical drag becomes a page scroll.
        consecutiveScroll = findViewById(R.id.lol_record_detail_consecutive_scroll);
        containerScroll = findViewById(R.id.lol_record_detail_container_scroll);
        contentScroll = findViewById(R.id.lol_record_detail_content_scroll);

        ourHintText = findViewById(R.id.lol_record_detail_content_data_hint_our_text);
        ourHintCutCorner = findViewById(R.id.lol_record_detail_content_data_hint_our_cut_corner);
        thereHintCutCorner = findViewById(R.id.lol_record_detail_content_data_hint_there_cut_corner);
        thereHintText = findViewById(R.id.lol_record_detail_content_data_hint_there_text);

        ourList = findViewById(R.id.lol_record_detail_content_data_list_our);
        thereList = findViewById(R.id.lol_record_detail_content_data_list_there);
    }

    @Override
    public void initData() {
        // On null nothing is attached: the headers keep their layout text and both lists stay
        // without adapters.
        LOLRecordDetailBean bean = (LOLRecordDetailBean) MemoryCache.getInstance().getCached("LOLRecordDetailBean");
        if (bean == null) {
            Logger.log("detail data is null");
            return;
        }

        // A win puts the win label, color and tint on our header and the loss variants on theirs.
        // A loss mirrors this.
        boolean isWin = bean.getMatchInfo().isWin();
        if (isWin) {
            ourHintText.setText("我方胜");
            ourHintText.applyWinColor(true, false, false);
            ourHintCutCorner.setWinTint(true, false);
            thereHintText.setText("敌方败");
            thereHintText.applyWinColor(false, false, false);
            thereHintCutCorner.setWinTint(false, false);
        } else {
            ourHintText.setText("我方败");
            ourHintText.applyWinColor(false, false, false);
            ourHintCutCorner.setWinTint(false, false);
            thereHintText.setText("敌方胜");
            thereHintText.applyWinColor(true, false, false);
            thereHintCutCorner.setWinTint(true, false);
        }

        ourList.setAdapter(ourAdapter);
        // Spacing of 5 units between team data rows. Each initData call adds another decoration.
        ourList.addItemDecoration(new VerticalItemDecoration(getContext(), 5.0F));
        // This decoration is added to thereList below, and its move listener edits thereAdapter,
        // so it drives dragging in the opposing list.
        DragSortItemDecoration ourItemDecoration = new DragSortItemDecoration();
        ourItemDecoration.dragSortViewId = R.id.lol_team_data_item_drag_sort;
        ourItemDecoration.setOnItemMovedListener(new DragSortItemDecoration.OnItemMovedListener() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemMoved(int fromPos, int toPos) {
                Logger.log("Our onItemMoved " + fromPos + " to " + toPos);
                // Collections.swap exchanges just the two entries: a move from 0 to 3 swaps rows 0
                // and 3 and leaves rows 1 and 2 in place. notifyDataSetChanged then rebinds every
                // row. Both positions must be valid indexes into items, or swap throws
                // IndexOutOfBoundsException.
                Collections.swap(thereAdapter.items, fromPos, toPos);
                thereAdapter.notifyDataSetChanged();
            }
        });
        ourItemDecoration.setOnDragStateChangedListener(new DragSortItemDecoration.OnDragStateChangedListener() {
            @Override
            public void onDragStop() {
                Logger.log("Our onDragStop");
                // Releases all three ancestors so that vertical swipes scroll the page again once
                // the drag ends.
                consecutiveScroll.requestDisallowInterceptTouchEvent(false);
                containerScroll.requestDisallowInterceptTouchEvent(false);
                contentScroll.requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void onDragStart() {
                Logger.log("Our onDragStart");
                // Blocks interception on all three ancestors for as long as the drag lasts.
                consecutiveScroll.requestDisallowInterceptTouchEvent(true);
                containerScroll.requestDisallowInterceptTouchEvent(true);
                contentScroll.requestDisallowInterceptTouchEvent(true);
            }
        });
        thereList.addItemDecoration(ourItemDecoration);
        thereList.addOnItemTouchListener(ourItemDecoration);
        // 拖动时处理滚动事件
        thereList.addOnScrollListener(new DragSortScrollListener(ourItemDecoration));

        thereList.setAdapter(thereAdapter);
        thereList.addItemDecoration(new VerticalItemDecoration(getContext(), 5.0F));
        // Mirror of the decoration above: it is attached to ourList and edits ourAdapter's items.
        DragSortItemDecoration thereItemDecoration = new DragSortItemDecoration();
        thereItemDecoration.dragSortViewId = R.id.lol_team_data_item_drag_sort;
        thereItemDecoration.setOnItemMovedListener(new DragSortItemDecoration.OnItemMovedListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemMoved(int fromPos, int toPos) {
                Logger.log("Our onItemMoved " + fromPos + " to " + toPos);
                // Same swap as above, on ourAdapter's items; every row of our list is rebound
                // afterwards.
                Collections.swap(ourAdapter.items, fromPos, toPos);
                ourAdapter.notifyDataSetChanged();
            }
        });
        thereItemDecoration.setOnDragStateChangedListener(new DragSortItemDecoration.OnDragStateChangedListener() {
            @Override
            public void onDragStop() {
                Logger.log("Our onDragStop");
                consecutiveScroll.requestDisallowInterceptTouchEvent(false);
                containerScroll.requestDisallowInterceptTouchEvent(false);
                contentScroll.requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void onDragStart() {
                Logger.log("Our onDragStart");
                consecutiveScroll.requestDisallowInterceptTouchEvent(true);
                containerScroll.requestDisallowInterceptTouchEvent(true);
                contentScroll.requestDisallowInterceptTouchEvent(true);
            }
        });
        ourList.addItemDecoration(thereItemDecoration);
        ourList.addOnItemTouchListener(thereItemDecoration);
        // 拖动时处理滚动事件
        ourList.addOnScrollListener(new DragSortScrollListener(thereItemDecoration));

        // Exactly one adapter gets the flag, and it is always the winning side's. For example, a
        // loss sets false on our adapter and true on theirs. Each flag is set before setData, so
        // it is in place when the rows are handed over.
        ourAdapter.highlightDamageTaken = isWin;
        ourAdapter.setData(bean.getThisInfos());
        thereAdapter.highlightDamageTaken = !isWin;
        thereAdapter.setData(bean.getThatInfos());
    }

    @Override
    public void onDestroy() {
        // Map.remove drops the shared entry for every fragment that reads this key, including the
        // sibling fragments.
        super.onDestroy();
        ((Map) MemoryCache.getInstance().holder).remove("LOLRecordDetailBean");
    }
}
