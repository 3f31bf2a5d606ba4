/*
 * Top-level data screen: icon tabs for two games above a ViewPager with one DataContentFragment
 * per game, plus a floating button that opens the main activity of the visible game. Each content
 * fragment gets its tab as JSON under "item" when it is created, and again through performRefresh
 * when its page is selected. A tab click moves the pager, and the pager listener updates the tab
 * highlight. This is the same pattern DataContentFragment uses one level down.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.IconTabsAdapter;
import com.github.gzuliyujiang.fallback.bean.IconTextBean;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLMainActivity;
import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTMainActivity;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager1Adapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.DebugLog;
import json.JsonParser;

/**
 * 数据中心-主页
 *
 */
public class DataHomeFragment extends BaseFragment implements View.OnClickListener, RecyclerViewAdapter.ItemClickListener {
    public RecyclerView tabsView;
    public ViewPager contentPager;
    public View fabView;

    public final List<BaseFragment> fragments = new ArrayList<>();
    public final IconTabsAdapter tabsAdapter = new IconTabsAdapter();
    public final HomePageListener pageListener = new HomePageListener(this);

    @Override
    public void onRefresh() {
        // Sets the status bar color to 0, which is fully transparent as an ARGB value, each time
        // this page refreshes.
        setStatusBarColorCompat(requireActivity(), 0);
    }

    @Override
    public void initView() {
        tabsView = findViewById(R.id.data_home_tabs);
        contentPager = findViewById(R.id.data_home_content);
        fabView = findViewById(R.id.data_home_fab);
    }

    @Override
    public void initListener() {
        // Moves the tab row below the status bar.
        addMarginTopEqualStatusBarHeight(tabsView);
        tabsAdapter.setOnItemClickListener(this);
        tabsView.setAdapter(tabsAdapter);
        tabsView.addItemDecoration(new HorizontalItemDecoration(getContext(), 17));
        fabView.setOnClickListener(this);
        contentPager.addOnPageChangeListener(pageListener);

        // Tab order sets pager order: index 0 is the LOL tab and index 1 is the TFT tab, and
        // onClick relies on this.
        List<IconTextBean> tabs = new ArrayList<>();
        IconTextBean lol = new IconTextBean();
        lol.setIcon(R.mipmap.icon_logo_small_lol);
        lol.setName("英雄联盟");
        lol.setTag("LOL");
        tabs.add(lol);
        IconTextBean tft = new IconTextBean();
        tft.setIcon(R.mipmap.icon_logo_small_tft);
        tft.setName("云顶之弈");
        tft.setTag("TFT");
        tabs.add(tft);
        tabsAdapter.setData(tabs);
        // Cleared before it is rebuilt so the list matches the tabs one for one.
        fragments.clear();
        for (IconTextBean tab : tabs) {
            Bundle bundle = new Bundle();
            BaseFragment fragment = new DataContentFragment();
            bundle.putString("item", JsonParser.getInstance().toJson(tab));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        contentPager.setAdapter(new FragmentPager1Adapter(this, fragments));
        // With two tabs the offscreen limit is 2, so both content pages stay alive.
        contentPager.setOffscreenPageLimit(tabsAdapter.getItemCount());
        contentPager.setCurrentItem(0, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.data_home_fab) {
            // Picks the activity by pager index: 0 starts LOLMainActivity and 1 starts
            // TFTMainActivity; any other index does nothing.
            int currentItem = contentPager.getCurrentItem();
            if (currentItem == 0) {
                LOLMainActivity.start(getContext(), 0);
            } else if (currentItem == 1) {
                TFTMainActivity.launch(getContext(), 0);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // The pager listener updates the tab highlight after this move.
        contentPager.setCurrentItem(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener holds a reference to this fragment, so it is removed when the fragment is
        // destroyed.
        contentPager.removeOnPageChangeListener(pageListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_home;
    }

    public static class HomePageListener implements ViewPager.OnPageChangeListener {
        public final DataHomeFragment fragment;

        public HomePageListener(DataHomeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            DebugLog.log("Fragment:onPageSelected: ", position);
            IconTabsAdapter tabsAdapter = fragment.tabsAdapter;
            tabsAdapter.selectedPosition = position;
            tabsAdapter.notifyDataSetChanged();
            if (position != fragment.contentPager.getCurrentItem()) {
                fragment.contentPager.setCurrentItem(position);
            }
            Bundle bundle = new Bundle();
            // Sends the selected tab's bean from the adapter, so the content page refreshes for
            // that game.
            bundle.putString("item", JsonParser.getInstance().toJson(fragment.tabsAdapter.items.get(position)));
            fragment.fragments.get(position).performRefresh(bundle);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
