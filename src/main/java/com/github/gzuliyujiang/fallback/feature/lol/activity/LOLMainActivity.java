/*
 * Hosts four LOL pages in a ViewPager2 that is driven by a bottom bar of four tabs. initData
 * builds the fragments and the tabs in the same order, so a tab index is also a page index; the
 * starting page comes from "position". Tab taps reach onTabSelected, which sets the status bar
 * color and moves the pager. MainPageListener then refreshes the newly shown fragment and selects
 * the matching tab. TabState.current is 1 while the screen lives and -1 after onDestroy.
 */
package com.github.gzuliyujiang.fallback.feature.lol.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.XBaseActivity;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLAbilityFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLAssetFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDataListFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLRecordFragment;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager2Adapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.widget.BottomBar;
import com.github.gzuliyujiang.scaffold.widget.manager.ScrollSpeedLinearLayoutManger;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.DebugLog;
import state.TabState;
import app.ui2.StatusBarHelper;

public class LOLMainActivity extends XBaseActivity implements BottomBar.BottomBarListener {
    public ViewPager2 pager;
    public BottomBar navigationBar;

    /**
     * Order matters: index 0 is the data list, 1 ability, 2 asset and 3 record, matching the order
     * of the bar items and the titles checked in onTabSelected.
     */
    public final List<BaseFragment> fragments = new ArrayList<>();
    public final MainPageListener pageListener = new MainPageListener(this);
    /**
     * Page to show first; 0 when the bundle has no "position".
     */
    public int currentPosition = 0;

    /**
     * onSaveState reads the value back under the same "position" key; only 0 to 3 name a page,
     * because four fragments are built.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, LOLMainActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void onSaveState(@NonNull Bundle bundle) {
        currentPosition = bundle.getInt("position", 0);
    }

    @Override
    public void initView() {
        pager = findViewById(R.id.lol_main_pager);
        navigationBar = findViewById(R.id.lol_main_navigation_bar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lol_main;
    }

    @Override
    public void initData() {
        setStatusBarColorCompat(this, -1);
        Bundle dataListArguments = new Bundle();
        // Only the data list fragment gets an argument, its page index 0; the other three get
        // empty bundles.
        dataListArguments.putInt("position", 0);
        LOLDataListFragment dataListFragment = new LOLDataListFragment();
        dataListFragment.setArguments(dataListArguments);
        fragments.add(dataListFragment);
        Bundle abilityArguments = new Bundle();
        LOLAbilityFragment abilityFragment = new LOLAbilityFragment();
        abilityFragment.setArguments(abilityArguments);
        fragments.add(abilityFragment);
        Bundle assetArguments = new Bundle();
        LOLAssetFragment assetFragment = new LOLAssetFragment();
        assetFragment.setArguments(assetArguments);
        fragments.add(assetFragment);
        Bundle recordArguments = new Bundle();
        LOLRecordFragment recordFragment = new LOLRecordFragment();
        recordFragment.setArguments(recordArguments);
        fragments.add(recordFragment);
        // Swiping is turned off, so page changes come only from onTabSelected and setCurrentItem.
        pager.setUserInputEnabled(false);
        // Kept in a field so the same instance can be unregistered in onDestroy; the listener
        // holds a reference to this activity.
        pager.registerOnPageChangeCallback(pageListener);
        // 600 is the duration handed to the scroll helper; the page changes in this class all pass
        // false to setCurrentItem, so they do not animate.
        ScrollSpeedLinearLayoutManger.setScrollDuration(pager, 600);
        // A limit equal to the page count (4) keeps every fragment alive once created, so
        // switching tabs does not rebuild them.
        pager.setOffscreenPageLimit(fragments.size());
        pager.setAdapter(new FragmentPager2Adapter(this, fragments));
        // Jumps without animation before the bar is built. The bar's currentItem is set to
        // the same value below, so both start in sync.
        pager.setCurrentItem(currentPosition, false);
        // All bar settings, items, current item and listener are assigned before build() is called
        // at the end.
        navigationBar.textUnselectedColor = -7434610;
        navigationBar.textSelectedColor = -12105913;
        navigationBar.textSize = 9;
        navigationBar.iconWH = 30;
        navigationBar.addItem("数据", R.mipmap.icon_lol_data_default, R.mipmap.icon_lol_data_selected);
        navigationBar.addItem("能力", R.mipmap.icon_lol_ability_default, R.mipmap.icon_lol_ability_selected);
        navigationBar.addItem("资产", R.mipmap.icon_lol_assets_default, R.mipmap.icon_lol_assets_selected);
        navigationBar.addItem("战绩", R.mipmap.icon_lol_record_default, R.mipmap.icon_lol_record_selected);
        navigationBar.currentItem = currentPosition;
        navigationBar.listener = this;
        navigationBar.build();
        // Stays 1 while this screen exists; onDestroy resets it to -1.
        TabState.current = 1;
    }

    @Override
    public void onTabSelected(int position) {
        DebugLog.log("onTabSwitch: position=", position);
        // The status bar color is chosen by title, not index: the ability, asset and record tabs
        // get one color, and the data tab gets the same color set in initData. For example,
        // tapping the third tab, titled 资产, takes the first branch.
        if ("能力".equals(navigationBar.getTitleList().get(position))
                || "资产".equals(navigationBar.getTitleList().get(position))
                || "战绩".equals(navigationBar.getTitleList().get(position))) {
            setStatusBarColorCompat(this, -16712752);
        } else {
            setStatusBarColorCompat(this, -1);
        }
        // The status bar color is set even when the same tab is tapped again; only a different tab
        // moves the pager, and that move is what lets MainPageListener refresh the page.
        if (position == pager.getCurrentItem()) {
            return;
        }
        pager.setCurrentItem(position, false);
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset whether or not the activity is finishing, unlike the cache cleanup in the other
        // LOL screens.
        TabState.current = -1;
        pager.unregisterOnPageChangeCallback(pageListener);
    }

    /**
     * Static and given the activity explicitly; the activity keeps the single instance in
     * pageListener so it can be unregistered.
     */
    public static class MainPageListener extends ViewPager2.OnPageChangeCallback {
        public final LOLMainActivity activity;

        public MainPageListener(LOLMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            // position indexes fragments directly, so the bar and the pager must keep the same
            // count; the fragment is refreshed with null arguments, then the bar's highlight moves
            // to match.
            activity.fragments.get(position).performRefresh(null);
            activity.navigationBar.selectTab(position);
        }
    }
}
