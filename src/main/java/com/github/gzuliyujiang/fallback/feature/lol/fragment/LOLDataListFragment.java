/*
 * Hosts two browser pages, a ranking page and a hero page, behind a row of text tabs. Swiping is
 * turned off, so the page changes only when a tab is clicked, which moves the pager; the pager's
 * callback then marks the tab and refreshes the selected page. The back icon lets the fragment
 * handle back first and closes the host activity otherwise.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.GamesCubeApp;
import com.github.gzuliyujiang.fallback.adapter.TextTabsIndicatorEndAdapter;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager2Adapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.basic.BrowserFragment;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.TitleBar;
import com.github.gzuliyujiang.scaffold.widget.manager.ScrollSpeedLinearLayoutManger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 英雄排行与英雄资料
 */
public class LOLDataListFragment extends BaseFragment implements View.OnClickListener, RecyclerViewAdapter.ItemClickListener {
    public static final int DEFAULT_VALUE = 0;
    public TitleBar titleBar;
    public RecyclerView tabsList;
    public ViewPager2 pager;

    public final TextTabsIndicatorEndAdapter tabsAdapter = new TextTabsIndicatorEndAdapter();
    /**
     * Page fragments in tab order; index i matches tab i and pager item i.
     */
    public final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Registered on the pager in initListener and unregistered in onDestroy.
     */
    public final PageChangeCallback pageChangeCallback = new PageChangeCallback(this);
    /**
     * Page opened first; set from the bundle in onSaveState and applied at the end of
     * initListener.
     */
    public int currentPosition = DEFAULT_VALUE;

    public static class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final LOLDataListFragment fragment;

        public PageChangeCallback(LOLDataListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageSelected(int position) {
            fragment.tabsAdapter.selectedPosition = position;
            fragment.tabsAdapter.notifyDataSetChanged();
            if (position != fragment.pager.getCurrentItem()) {
                fragment.pager.setCurrentItem(position, false);
            }
            // Reloads the page each time it is selected, so going back to a tab refreshes its
            // content.
            fragment.fragments.get(position).performRefresh(null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lol_data_list;
    }

    @Override
    public void onSaveState(@NonNull Bundle bundle) {
        // Reads "position" from the bundle, defaulting to the first page, so a later initListener
        // opens that page.
        currentPosition = bundle.getInt("position", DEFAULT_VALUE);
    }

    @Override
    public void initListener() {
        titleBar.getIconView().setOnClickListener(this);
        tabsAdapter.setOnItemClickListener(this);
        tabsList.setAdapter(tabsAdapter);
        tabsList.addItemDecoration(new HorizontalItemDecoration(getContext(), 15.0F));
        // One tab label per page fragment added below; the counts must match, since a tab click
        // selects the pager item with the same index.
        tabsAdapter.setData(Arrays.asList("", ""));
        fragments.add(BrowserFragment.newInstance(GamesCubeApp.buildWebUrl("pages_lol/rank/index")));
        fragments.add(BrowserFragment.newInstance(GamesCubeApp.buildWebUrl("pages_lol/hero/index")));
        pager.setUserInputEnabled(false);
        pager.registerOnPageChangeCallback(pageChangeCallback);
        ScrollSpeedLinearLayoutManger.setScrollDuration(pager, 600);
        // An offscreen limit equal to the page count keeps both pages alive while hidden.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new FragmentPager2Adapter(this, fragments));
        pager.setCurrentItem(currentPosition, false);
    }

    @Override
    public void onClick(View v) {
        // handleBackPressed gets the first chance; the activity is finished only when it returns
        // false.
        if (v.getId() == titleBar.getIconView().getId() && !handleBackPressed()) {
            getHostActivity().finish();
        }
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        pager.setCurrentItem(position, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.lol_data_list_title_bar);
        tabsList = findViewById(R.id.lol_data_list_tabs);
        pager = findViewById(R.id.lol_data_list_pager);
    }
}
