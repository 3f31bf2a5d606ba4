/*
 * Sub-page for one game: a row of three text tabs above a ViewPager of recommend, activity and
 * news fragments. The game tab comes in as JSON under "item". It is given to the recommend
 * fragment when that fragment is created, and to whichever page is selected through
 * performRefresh. A tab click moves the pager, and the pager listener then moves the tab
 * highlight.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.TextTabsIndicatorEndAdapter;
import com.github.gzuliyujiang.fallback.bean.IconTextBean;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager1Adapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import log.Logger;
import app.ui.listener.DebugLog;
import json.JsonParser;

/**
 * 数据中心-内容
 * 
 */
public class DataContentFragment extends BaseFragment implements View.OnClickListener, RecyclerViewAdapter.ItemClickListener {
    public RecyclerView tabsView;
    public ViewPager contentPager;

    /**
     * Parsed from the "item" argument, which defaults to an empty string when missing.
     */
    public IconTextBean tabItem;
    public final List<BaseFragment> fragments = new ArrayList<>();
    public final TextTabsIndicatorEndAdapter tabsAdapter = new TextTabsIndicatorEndAdapter();
    public final ContentPageListener pageListener = new ContentPageListener(this);

    @Override
    public void onSaveState(@NonNull Bundle arguments) {
        tabItem = JsonParser.getInstance().fromJson(arguments.getString("item", ""), IconTextBean.class);
        Logger.info("handleArguments: " + tabItem);
    }

    @Override
    public void initView() {
        tabsView = findViewById(R.id.data_content_tabs);
        contentPager = findViewById(R.id.data_content_content);
    }

    @Override
    public void initListener() {
        tabsAdapter.setOnItemClickListener(this);
        tabsView.setAdapter(tabsAdapter);
        tabsView.addItemDecoration(new HorizontalItemDecoration(getContext(), 17));
        // Tab titles; their order must match the order of the fragments added below, because a tab
        // position is used as a pager index.
        tabsAdapter.setData(Arrays.asList("推荐", "活动", "资讯"));
        fragments.clear();
        Bundle bundle = new Bundle();
        BaseFragment recommendFragment = new DataRecommendFragment();
        bundle.putString("item", JsonParser.getInstance().toJson(tabItem));
        recommendFragment.setArguments(bundle);
        fragments.add(recommendFragment);
        BaseFragment activityFragment = new DataActivityFragment();
        // The activity and news pages start with empty arguments; only the recommend page gets the
        // tab item when it is created.
        activityFragment.setArguments(new Bundle());
        fragments.add(activityFragment);
        BaseFragment newsFragment = new DataNewsFragment();
        newsFragment.setArguments(new Bundle());
        fragments.add(newsFragment);
        contentPager.setAdapter(new FragmentPager1Adapter(this, fragments));
        // The offscreen limit equals the tab count (3), so every page is kept alive.
        contentPager.setOffscreenPageLimit(tabsAdapter.getItemCount());
        contentPager.addOnPageChangeListener(pageListener);
        contentPager.setCurrentItem(0, false);
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // The page listener updates the tab highlight after this move.
        contentPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        contentPager.removeOnPageChangeListener(pageListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_content;
    }

    public static class ContentPageListener implements ViewPager.OnPageChangeListener {
        public final DataContentFragment fragment;

        public ContentPageListener(DataContentFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            DebugLog.log("Fragment:onPageSelected: ", position);
            TextTabsIndicatorEndAdapter tabsAdapter = fragment.tabsAdapter;
            tabsAdapter.selectedPosition = position;
            tabsAdapter.notifyDataSetChanged();
            // The listener already reflects the pager's own selection, so this guard normally
            // skips the call.
            if (position != fragment.contentPager.getCurrentItem()) {
                fragment.contentPager.setCurrentItem(position);
            }
            Bundle bundle = new Bundle();
            bundle.putString("item", JsonParser.getInstance().toJson(fragment.tabItem));
            // Every selection refreshes the selected page with the current tab item, including
            // pages visited before.
            fragment.fragments.get(position).performRefresh(bundle);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
