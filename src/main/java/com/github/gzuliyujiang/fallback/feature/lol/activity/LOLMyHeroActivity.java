/*
 * Shows the hero data cached under "LOLAssetBean" as two tabs, each a LOLMyHeroFragment inside a
 * ViewPager2. A click on a tab in the RecyclerView moves the pager; HeroPageListener then
 * highlights that tab and refreshes its fragment with a matching type. The bean must be cached
 * before launch: without it the screen closes, and it is removed from the cache when the screen
 * finishes.
 */
package com.github.gzuliyujiang.fallback.feature.lol.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.XBaseActivity;
import com.github.gzuliyujiang.fallback.adapter.TextTabsIndicatorStartAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLMyHeroFragment;
import com.github.gzuliyujiang.fallback.repository.beans.LOLAssetBean;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager2Adapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.util.MemoryCache;
import app.util.ToastUtils;
import app.ui.listener.DebugLog;
import app.ui2.StatusBarHelper;

public class LOLMyHeroActivity extends XBaseActivity implements RecyclerViewAdapter.ItemClickListener {
    /**
     * Pager index shown first, which is also the "type" given to the first fragment.
     */
    public static final int defaultTab = 0;

    public final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * HeroPageListener sets its selectedPosition to drive the highlight; its item count (2) sets
     * the offscreen page limit.
     */
    public final TextTabsIndicatorStartAdapter tabsAdapter = new TextTabsIndicatorStartAdapter();
    public final HeroPageListener pageListener = new HeroPageListener(this);

    public TextView heroCountText;
    public RecyclerView tabsView;
    public ViewPager2 contentPager;

    @Override
    public void initView() {
        heroCountText = findViewById(R.id.lol_my_hero_num);
        tabsView = findViewById(R.id.lol_my_hero_tabs);
        contentPager = findViewById(R.id.lol_my_hero_content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lol_my_hero;
    }

    @Override
    public void initData() {
        setStatusBarColorCompat(this, -16712752);
        LOLAssetBean bean = (LOLAssetBean) MemoryCache.getInstance().getCached("LOLAssetBean");
        if (bean == null) {
            ToastUtils.show("英雄数据获取失败！");
            finish();
            return;
        }
        // The header shows the size of the hero list, for example 12 heroes gives 共有英雄12个.
        heroCountText.setText(String.format("共有英雄%s个", bean.getHeroList().size()));
        tabsAdapter.setOnItemClickListener(this);
        tabsView.setAdapter(tabsAdapter);
        tabsView.addItemDecoration(new HorizontalItemDecoration(this, 25.0F));
        // Two titles, so two fragments are built below; index i in both lists is the same page.
        tabsAdapter.setData(Arrays.asList("最近常玩", "我的英雄"));
        // Cleared first, so a second run of initData does not append two more fragments.
        fragments.clear();
        Bundle recentArguments = new Bundle();
        // type 0 goes to the first page and 1 to the second; HeroPageListener passes the same
        // number to performRefresh.
        recentArguments.putInt("type", 0);
        LOLMyHeroFragment recentFragment = new LOLMyHeroFragment();
        recentFragment.setArguments(recentArguments);
        fragments.add(recentFragment);
        Bundle heroArguments = new Bundle();
        heroArguments.putInt("type", 1);
        LOLMyHeroFragment heroFragment = new LOLMyHeroFragment();
        heroFragment.setArguments(heroArguments);
        fragments.add(heroFragment);
        contentPager.setAdapter(new FragmentPager2Adapter(this, fragments));
        contentPager.setOffscreenPageLimit(tabsAdapter.getItemCount());
        contentPager.registerOnPageChangeCallback(pageListener);
        contentPager.setCurrentItem(defaultTab, false);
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
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // Only moves the pager; the tab highlight and the refresh follow from
        // HeroPageListener.onPageSelected.
        contentPager.setCurrentItem(position, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed only when leaving for good, so a rebuilt screen still finds the bean;
        // LOLMySkinActivity reads and removes the same key.
        if (isFinishing()) {
            ((Map) MemoryCache.getInstance().holder).remove("LOLAssetBean");
        }
        contentPager.unregisterOnPageChangeCallback(pageListener);
    }

    public static class HeroPageListener extends ViewPager2.OnPageChangeCallback {
        public final LOLMyHeroActivity activity;

        public HeroPageListener(LOLMyHeroActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            DebugLog.log("Fragment:onPageSelected: ", position);
            activity.tabsAdapter.selectedPosition = position;
            activity.tabsAdapter.notifyDataSetChanged();
            // Moves the pager only if it is not already on the selected page; in the usual case it
            // already is, and nothing moves.
            if (position != activity.contentPager.getCurrentItem()) {
                activity.contentPager.setCurrentItem(position, false);
            }
            // The bundle's type equals the position, matching the arguments each fragment was
            // created with.
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            activity.fragments.get(position).performRefresh(bundle);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
