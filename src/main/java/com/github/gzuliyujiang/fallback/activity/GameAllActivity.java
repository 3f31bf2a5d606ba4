/*
 * Lists games under five fixed categories, each a GameAllFragment page in a ViewPager2 with a
 * matching horizontal tab list above it. A non-empty keyword from the extras puts the screen in
 * search-results mode, which hides the tabs and disables swiping. Tapping a tab only moves the
 * pager; every page change and every new intent goes through updateTab, which marks the checked
 * tab, records currentType and refreshes that page's fragment with its position, type and keyword.
 * The pager callback is registered in initListener and removed in onDestroy.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.GameTypeAdapter;
import com.github.gzuliyujiang.fallback.dialog.SearchDialog;
import com.github.gzuliyujiang.fallback.fragment.GameAllFragment;
import com.github.gzuliyujiang.fallback.repository.beans.GameTypeBean;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager2Adapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.listener.DebugLog;
import app.ui2.StatusBarHelper;

public class GameAllActivity extends XBaseActivity implements View.OnClickListener, RecyclerViewAdapter.ItemClickListener {
    /**
     * Tab and page selected when the screen first opens.
     */
    private static final int INITIAL_TAB = 0;

    public static class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        public final GameAllActivity activity;

        public PageChangeListener(GameAllActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            DebugLog.log("onPageSelected: ", position);
            // Swiping and tapping a tab both end here, since onItemClick only moves the pager.
            activity.updateTab(position);
        }
    }

    public final PageChangeListener pageListener = new PageChangeListener(this);
    /**
     * Name of the selected tab, rewritten on every updateTab call.
     */
    public String currentType = "";
    /**
     * Empty means browse mode; any other value makes updateTab switch to search results.
     */
    public String keyword = "";

    @Override
    public void onSaveState(@NonNull Bundle extras) {
        // A missing keyword reads as an empty string, which is browse mode.
        keyword = extras.getString("keyword", "");
    }

    @Override
    public void initListener() {
        setNavigationBarColorCompat(this, -592138);
        // 搜索按钮
        searchButton.setOnClickListener(this);
        // 游戏类型
        typeAdapter.setOnItemClickListener(this);
        typeList.setAdapter(typeAdapter);
        typeList.addItemDecoration(new HorizontalItemDecoration(this, 13));
        // 滑动内容页时同步切换标签
        pager.registerOnPageChangeCallback(pageListener);

        // 加入游戏类型
        List<GameTypeBean> types = new ArrayList<>();
        for (String s : Arrays.asList("最热", "最新", "日韩榜", "欧美榜", "港澳台榜")) {
            GameTypeBean bean = new GameTypeBean();
            bean.setName(s);
            types.add(bean);
        }
        // The category list is fixed, so this check always sees five entries.
        if (types.size() > 0) {
            List<BaseFragment> fragments = new ArrayList<>();
            // Position counts up from 0, so each fragment's arguments match both its page index
            // and its tab index.
            int position = 0;
            for (GameTypeBean type : types) {
                Bundle arguments = new Bundle();
                arguments.putInt("position", position);
                arguments.putString("type", type.getName());
                GameAllFragment fragment = new GameAllFragment();
                fragment.setArguments(arguments);
                fragments.add(fragment);
                position++;
            }
            // The adapter is set before updateTab so that call can find and refresh page 0's
            // fragment.
            pager.setAdapter(new FragmentPager2Adapter(this, fragments));
            GameTypeBean type = types.get(INITIAL_TAB);
            type.setChecked(true);
            currentType = type.getName();
            updateTab(INITIAL_TAB);
        }
        // The tab list gets the same bean objects, so the checked flag set above shows in the
        // list.
        typeAdapter.setData(types);
    }

    /**
     * 更新切换的标签或者重新加载其他界面时会触发
     */
    public void updateTab(int position) {
        // Search mode hides the tabs and locks swiping so the pager stays on the page showing the
        // results.
        if (TextUtils.isEmpty(keyword)) {
            titleBar.getTextView().setText("全部游戏");
            typeList.setVisibility(View.VISIBLE);
            pager.setUserInputEnabled(true);
        } else {
            titleBar.getTextView().setText("搜索结果");
            typeList.setVisibility(View.GONE);
            pager.setUserInputEnabled(false);
        }
        // Tabs and pages share indices, so position must be a valid index into the tab list.
        currentType = typeAdapter.items.get(position).getName();
        // 切换标签样式
        for (GameTypeBean bean : typeAdapter.items) {
            // Every flag is cleared first so exactly one tab ends up checked.
            bean.setChecked(false);
        }
        typeAdapter.items.get(position).setChecked(true);
        // A full refresh redraws every tab with its new checked state.
        typeAdapter.notifyDataSetChanged();
        // 加载游戏类型
        FragmentPager2Adapter adapter = (FragmentPager2Adapter) pager.getAdapter();
        if (adapter != null) {
            GameAllFragment fragment = (GameAllFragment) adapter.getFragment(position);
            // The current keyword travels with the type on every refresh, so the fragment always
            // sees which mode the screen is in.
            Bundle arguments = new Bundle();
            arguments.putInt("position", position);
            arguments.putString("type", currentType);
            arguments.putString("keyword", keyword);
            fragment.performRefresh(arguments);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.game_all_search) {
            // A new dialog is created on every tap.
            new SearchDialog(this).show();
        }
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View itemView, int position) {
        // Passing false switches without smooth scrolling; the page callback then runs updateTab
        // for the new position.
        pager.setCurrentItem(position, false);
    }

    @Override
    public void onDestroy() {
        pager.unregisterOnPageChangeCallback(pageListener);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reapplies the title, tab visibility and refresh for the page currently shown.
        updateTab(pager.getCurrentItem());
    }

    /* ====== views begin ====== */
    public TitleBar titleBar;
    public View searchButton;
    public RecyclerView typeList;
    /**
     * Created with the activity, so it already exists when initView and initListener run.
     */
    public final GameTypeAdapter typeAdapter = new GameTypeAdapter();
    public ViewPager2 pager;

    @Override
    public void initView() {
        titleBar = findViewById(R.id.game_all_title_bar);
        searchButton = findViewById(R.id.game_all_search);
        typeList = findViewById(R.id.game_all_type_list);
        pager = findViewById(R.id.game_all_pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_all;
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }
    /* ====== views end ====== */
}
