/*
 * The main screen for the auto-chess mode. It has five tabs in a ViewPager2 that swiping cannot
 * move, driven by a bottom bar. Four tabs are web pages whose URLs carry the season version. The
 * fifth is a native record fragment. The version is read from a key-value store at start-up. When
 * a page is selected, the page callback pushes a refreshed version URL to that page and syncs the
 * bottom bar. A season picker dialog, opened from the season button, receives the activity through
 * its listener.
 */
package com.github.gzuliyujiang.fallback.feature.tft.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.GamesCubeApp;
import com.github.gzuliyujiang.fallback.activity.XBaseActivity;
import com.github.gzuliyujiang.fallback.feature.tft.dialog.TFTSeasonPickerDialog;
import com.github.gzuliyujiang.fallback.feature.tft.fragment.TFTRecordFragment;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager2Adapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.basic.BrowserFragment;
import com.github.gzuliyujiang.scaffold.widget.BottomBar;
import com.github.gzuliyujiang.scaffold.widget.TitleBar;
import com.tencent.mmkv.MMKV;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.DebugLog;

import listener.MainActivitySeasonListener;

import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;

import state.TabState;

import app.ui2.StatusBarHelper;

public class TFTMainActivity extends XBaseActivity implements View.OnClickListener, BottomBar.BottomBarListener {
    /**
     * Index order (lineup, ranking, hero, equipment, record) must match both the bottom bar items
     * and the cases in updateTabArguments.
     */
    public final List<BaseFragment> fragments = new ArrayList<>();
    public final TabPageCallback pageChangeCallback = new TabPageCallback(this);
    public TitleBar titleBar;
    public View seasonButton;
    public ViewPager2 viewPager;
    public BottomBar bottomBar;
    public int position = 0;
    /**
     * currentVersion is the season the pages should show. savedVersion is compared with it to
     * decide whether a page needs refreshing. Both start at "5.5".
     */
    public String currentVersion = "5.5";
    public String savedVersion = "5.5";

    /**
     * Returns early when the two versions are equal. Otherwise it builds a bundle with the
     * version, a web URL for the given tab, and both bar flags off, then passes it to that
     * fragment's performRefresh. For example, on tab 1 with version "6.0", the URL is built from
     * "pages_tft/ranklist/index?tftVersion=6.0". Position 4 matches no case, so the record tab
     * gets the version and flags but no "url".
     */
    public static void updateTabArguments(TFTMainActivity activity, int position) {
        if (TextUtils.equals(activity.currentVersion, activity.savedVersion)) {
            return;
        }
        Logger.debug("tftVersion changed: %s -> %s", activity.savedVersion, activity.currentVersion);
        Bundle bundle = new Bundle();
        bundle.putString("tftVersion", activity.currentVersion);
        switch (position) {
            case 0:
                bundle.putString("url", GamesCubeApp.buildWebUrl("pages_tft/lineup/index?tftVersion=" + activity.currentVersion));
                break;
            case 1:
                bundle.putString("url", GamesCubeApp.buildWebUrl("pages_tft/ranklist/index?tftVersion=" + activity.currentVersion));
                break;
            case 2:
                bundle.putString("url", GamesCubeApp.buildWebUrl("pages_tft/hero-data/index?tftVersion=" + activity.currentVersion));
                break;
            case 3:
                bundle.putString("url", GamesCubeApp.buildWebUrl("pages_tft/equipment-data/index?tftVersion=" + activity.currentVersion));
                break;
        }
        bundle.putBoolean("barVisible", false);
        bundle.putBoolean("menuVisible", false);
        activity.fragments.get(position).performRefresh(bundle);
    }

    /**
     * The tab to open is passed as the "position" extra. onSaveState reads it back with 0 as the
     * default.
     */
    public static void launch(Context context, int position) {
        Intent intent = new Intent(context, TFTMainActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void onSaveState(@NonNull Bundle arguments) {
        position = arguments.getInt("position", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tft_main;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.tft_main_title_bar);
        seasonButton = findViewById(R.id.tft_main_switch_season);
        viewPager = findViewById(R.id.tft_main_pager);
        bottomBar = findViewById(R.id.tft_main_navigation_bar);
    }

    @Override
    public void initData() {
        KeyValueStore store;
        Application application = Scaffold.getApplication();
        // Uses the MMKV-backed store only if the MMKV class can be loaded, and falls back to the
        // preferences-backed store otherwise. Both use the same "SP.DEFAULT" name.
        try {
            Class.forName(MMKV.class.getName());
            store = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            store = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        Scaffold.getKeySuffix();
        // The key includes the scaffold's key suffix. If nothing is stored, the field's initial
        // value "5.5" is kept, so the title reads "S5.5赛季".
        currentVersion = store.getString("pk.tft_current_version"
                + Scaffold.getKeySuffix(), currentVersion);
        setStatusBarColorCompat(this, -1);
        titleBar.getIconView().setOnClickListener(this);
        titleBar.getTextView().setText(String.format("S%s赛季", currentVersion));
        seasonButton.setOnClickListener(this);
        // The lineup tab is built with the current version, like the other tabs.
        fragments.add(BrowserFragment.newInstance(GamesCubeApp.buildWebUrl("pages_tft/lineup/index?tftVersion=" + currentVersion)));
        fragments.add(BrowserFragment.newInstance(GamesCubeApp.buildWebUrl("pages_tft/ranklist/index?tftVersion=" + currentVersion)));
        fragments.add(BrowserFragment.newInstance(GamesCubeApp.buildWebUrl("pages_tft/hero-data/index?tftVersion=" + currentVersion)));
        fragments.add(BrowserFragment.newInstance(GamesCubeApp.buildWebUrl("pages_tft/equipment-data/index?tftVersion=" + currentVersion)));
        Bundle bundle = new Bundle();
        TFTRecordFragment recordFragment = new TFTRecordFragment();
        recordFragment.setArguments(bundle);
        fragments.add(recordFragment);
        // A limit equal to the page count keeps all five fragments alive, so switching tabs does
        // not reload the web pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Swiping is disabled, so pages change only through setCurrentItem from the bottom bar.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new FragmentPager2Adapter(this, fragments));
        // The callback is registered before the first setCurrentItem, so the starting position
        // also goes through updateTabArguments. It is unregistered in onDestroy.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        viewPager.setCurrentItem(position, false);
        bottomBar.textUnselectedColor = 0xFF8E8E8E;
        bottomBar.textSelectedColor = 0xFF474747;
        bottomBar.textSize = 9;
        bottomBar.textHeight = 30;
        bottomBar.iconWH = 30;
        bottomBar.addItem("阵容", R.mipmap.icon_tft_team_default, R.mipmap.icon_tft_team_selected);
        bottomBar.addItem("排行", R.mipmap.icon_tft_ranking_default, R.mipmap.icon_tft_ranking_selected);
        bottomBar.addItem("英雄", R.mipmap.icon_tft_hero_default, R.mipmap.icon_tft_hero_selected);
        bottomBar.addItem("装备", R.mipmap.icon_tft_equipment_default, R.mipmap.icon_tft_equipment_selected);
        bottomBar.addItem("战绩", R.mipmap.icon_tft_record_default, R.mipmap.icon_tft_record_selected);
        // The bottom bar starts on the same tab as the pager. Its listener is this activity, so
        // taps arrive in onTabSelected.
        bottomBar.currentItem = position;
        bottomBar.listener = this;
        bottomBar.build();
        // Set to 1 while this screen exists and reset to -1 in onDestroy.
        TabState.current = 1;
    }

    @Override
    public void onTabSelected(int position) {
        DebugLog.log("onTabSwitch: position=", position);
        // Chosen by title rather than index. The "战绩" tab hides the title bar and uses its own
        // status bar colour. Every other tab shows the title bar on white.
        if ("战绩".equals(bottomBar.getTitleList().get(position))) {
            titleBar.setVisibility(View.GONE);
            setStatusBarColorCompat(this, 0xFFFBBC00);
        } else {
            titleBar.setVisibility(View.VISIBLE);
            setStatusBarColorCompat(this, 0xFFFFFFFF);
        }
        // The season button is shown or hidden together with the title bar.
        seasonButton.setVisibility(titleBar.getVisibility());
        // If the pager is already on this page, it is not set again. This covers selections that
        // came from the pager callback itself.
        if (position == viewPager.getCurrentItem()) {
            return;
        }
        viewPager.setCurrentItem(position, false);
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
    public void onClick(View view) {
        int id = view.getId();
        // Compared with the title bar icon's runtime id, because that view comes from TitleBar and
        // not from this layout.
        if (id == titleBar.getIconView().getId()) {
            onBackPressed();
        } else if (id == R.id.tft_main_switch_season) {
            // The dialog gets the current version and a listener bound to this activity.
            new TFTSeasonPickerDialog(this, currentVersion, new MainActivitySeasonListener(this)).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TabState.current = -1;
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * A static nested class with an explicit activity reference. Each page selection refreshes
     * that page's arguments, then moves the bottom bar highlight to match.
     */
    public static class TabPageCallback extends ViewPager2.OnPageChangeCallback {
        public final TFTMainActivity activity;

        public TabPageCallback(TFTMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            updateTabArguments(activity, position);
            activity.bottomBar.selectTab(position);
        }
    }
}
