/*
 * Builds a recommendation screen with a banner of hot articles, a short announcement list, a
 * horizontal hot-activity list and a grid of shortcut tiles. onSaveState parses the "item"
 * argument into iconTextBean, and initListener reads it to show either the LOL or the TFT grid.
 * The grid choice therefore depends on onSaveState having run before initListener. loadData runs
 * at setup and on each pull-to-refresh: it puts skeletons in all three content sections, fetches
 * their data in one background task, and then either fills every section or shows the error view.
 * Banner and list clicks open the article detail, skipping skeletons, while tile clicks open LOL
 * or TFT screens with a numeric argument.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.ArticleDetailActivity;
import com.github.gzuliyujiang.fallback.adapter.GameArticleAdapter;
import com.github.gzuliyujiang.fallback.adapter.GameBannerAdapter;
import com.github.gzuliyujiang.fallback.adapter.HotActivityAdapter;
import com.github.gzuliyujiang.fallback.bean.DataRecommendBean;
import com.github.gzuliyujiang.fallback.bean.IconTextBean;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLMainActivity;
import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTMainActivity;
import com.github.gzuliyujiang.fallback.repository.annotation.ArticleType;
import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import json.JsonParser;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import log.Logger;

import app.repository.ArticleRepository;

import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

import app.util.DensityUtils;
import app.util.ToastUtils;

public class DataRecommendFragment extends BaseFragment implements OnRefreshListener,
        View.OnClickListener, OnBannerListener, RecyclerViewAdapter.ItemClickListener {
    public SmartRefreshLayout refreshLayout;
    public MultiStatusLayout statusLayout;
    public Banner<ArticleItemBean, GameBannerAdapter> bannerView;
    public View lolGrid;
    public View lolRecordView;
    public View lolSkinView;
    public View lolGodView;
    public View lolHeroView;
    public View tftGrid;
    public View tftRecordView;
    public View tftTeamView;
    public View tftInfoView;
    public View tftGodView;
    public RecyclerView announcementList;
    public RecyclerView hotActivityList;
    public final GameBannerAdapter bannerAdapter = new GameBannerAdapter(true);
    public final GameArticleAdapter articleAdapter = new GameArticleAdapter();
    public final HotActivityAdapter hotActivityAdapter = new HotActivityAdapter();
    /**
     * Set from the fragment arguments. A tag equal to "TFT" selects the TFT grid; a null bean or
     * any other tag selects the LOL grid.
     */
    public IconTextBean iconTextBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_recommend;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.data_recommend_refresh);
        statusLayout = findViewById(R.id.data_recommend_status);
        bannerView = findViewById(R.id.data_recommend_banner);
        lolGrid = findViewById(R.id.data_recommend_lol_grid);
        lolRecordView = findViewById(R.id.data_recommend_lol_record);
        lolSkinView = findViewById(R.id.data_recommend_lol_skin);
        lolGodView = findViewById(R.id.data_recommend_lol_god);
        lolHeroView = findViewById(R.id.data_recommend_lol_hero);
        tftGrid = findViewById(R.id.data_recommend_tft_grid);
        tftRecordView = findViewById(R.id.data_recommend_tft_record);
        tftTeamView = findViewById(R.id.data_recommend_tft_team);
        tftInfoView = findViewById(R.id.data_recommend_tft_info);
        tftGodView = findViewById(R.id.data_recommend_tft_god);
        announcementList = findViewById(R.id.data_recommend_announcement);
        hotActivityList = findViewById(R.id.data_recommend_hot_activity_list);
    }

    @Override
    public void onSaveState(@NonNull Bundle bundle) {
        // A missing "item" argument becomes an empty string for the parser; iconTextBean may end
        // up null, which initListener treats as the LOL layout.
        iconTextBean = JsonParser.getInstance().fromJson(bundle.getString("item", ""), IconTextBean.class);
        Logger.print("handleArguments: " + iconTextBean);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initListener() {
        // The screen loads fixed item counts with no paging, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        // refresh listener
        refreshLayout.setOnRefreshListener(this);
        statusLayout.getTextView().setTextSize(12);

        // This ties the banner to this fragment's lifecycle.
        bannerView.addBannerLifecycleObserver(this);
        bannerView.setUserInputEnabled(true);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setIndicator(new CircleIndicator(getContext()), true);
        bannerView.setOnBannerListener(this);
        // 200 is the scroll duration used when the banner switches pages.
        bannerView.setScrollTime(200);

        // All eight tiles get the listener, including those in the hidden grid; onClick tells them
        // apart by view id.
        lolRecordView.setOnClickListener(this);
        lolSkinView.setOnClickListener(this);
        lolGodView.setOnClickListener(this);
        lolHeroView.setOnClickListener(this);
        tftRecordView.setOnClickListener(this);
        tftTeamView.setOnClickListener(this);
        tftInfoView.setOnClickListener(this);
        tftGodView.setOnClickListener(this);
        // TextUtils.equals accepts a null tag, and the match is exact and case-sensitive.
        if (iconTextBean != null && TextUtils.equals("TFT", iconTextBean.getTag())) {
            lolGrid.setVisibility(View.GONE);
            tftGrid.setVisibility(View.VISIBLE);
        } else {
            lolGrid.setVisibility(View.VISIBLE);
            tftGrid.setVisibility(View.GONE);
        }

        articleAdapter.setOnItemClickListener(this);
        announcementList.setAdapter(articleAdapter);
        announcementList.addItemDecoration(new VerticalItemDecoration(getContext(), 7));

        // This fragment's onItemClick serves both lists and casts each item to ArticleItemBean, so
        // the hot-activity adapter must hold that type too.
        hotActivityAdapter.setOnItemClickListener(this);
        hotActivityList.setAdapter(hotActivityAdapter);
        hotActivityList.addItemDecoration(new HorizontalItemDecoration(getContext(), 10));

        loadData();
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // Skeletons shown during loading are ignored. Real items open the detail screen for the
        // host activity.
        ArticleItemBean item = (ArticleItemBean) adapter.items.get(position);
        if (item.isSkeleton()) {
            return;
        }
        ArticleDetailActivity.start(getHostActivity(), item);
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The banner passes its own data item, which is an ArticleItemBean because the banner is
        // typed with it.
        ArticleItemBean item = (ArticleItemBean) data;
        if (item.isSkeleton()) {
            return;
        }
        ArticleDetailActivity.start(getHostActivity(), item);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // There is no page state here, so a refresh reloads all three sections from the start.
        loadData();
    }

    @Override
    public void onClick(View v) {
        // Each tile id maps to a screen index: LOL hero 0, skin 2, record 3; TFT team 0, info 2,
        // record 4.
        int id = v.getId();
        if (id == R.id.data_recommend_lol_record) {
            LOLMainActivity.start(getContext(), 3);
        } else if (id == R.id.data_recommend_lol_skin) {
            LOLMainActivity.start(getContext(), 2);
        } else if (id == R.id.data_recommend_lol_god) {
            // This tile, like the TFT god tile, shows a fixed toast and opens no screen.
            ToastUtils.show("敬请期待！");
        } else if (id == R.id.data_recommend_lol_hero) {
            LOLMainActivity.start(getContext(), 0);
        } else if (id == R.id.data_recommend_tft_record) {
            TFTMainActivity.launch(getContext(), 4);
        } else if (id == R.id.data_recommend_tft_team) {
            TFTMainActivity.launch(getContext(), 0);
        } else if (id == R.id.data_recommend_tft_info) {
            TFTMainActivity.launch(getContext(), 2);
        } else if (id == R.id.data_recommend_tft_god) {
            ToastUtils.show("敬请期待！");
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // The callback can arrive before initView has run or after the views are gone, so a null
        // banner is skipped.
        if (bannerView == null) {
            return;
        }
        ViewGroup.LayoutParams params = bannerView.getLayoutParams();
        if (isInMultiWindowMode) {
            // The banner is 110 dp tall in multi-window mode and 190 dp otherwise, converted to
            // pixels through the banner view.
            params.height = DensityUtils.dp2px(bannerView, 110);
        } else {
            params.height = DensityUtils.dp2px(bannerView, 190);
        }
        // Changing the params object does not relayout the view by itself, so the new height takes
        // effect only after this request.
        bannerView.requestLayout();
    }

    public final void loadData() {
        // Unlike the news list, the loading view and skeletons appear on every call, including a
        // pull-to-refresh.
        statusLayout.showLoading(true);
        bannerAdapter.setDatas(bannerAdapter.createSkeletons());
        // Two placeholders match the two announcements requested below.
        articleAdapter.setData(articleAdapter.createSkeletons(2));
        hotActivityAdapter.setData(hotActivityAdapter.createSkeletons());
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                DataRecommendBean data = new DataRecommendBean();
                // The three fetches run one after another in the same task, so all sections are
                // replaced together in onComplete. Banner and hot activities ask for up to 5
                // items, announcements for 2.
                data.setBanner(ArticleRepository.fetchArticles(ArticleType.HotRecommend, 0, 5));
                data.setAnnouncement(ArticleRepository.fetchArticles(ArticleType.OfficialAnnouncement, 0, 2));
                data.setHotActivity(ArticleRepository.getArticles(0, 5));
                return data;
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                // This runs on both success and failure, so a pull-to-refresh header always ends.
                // The initial load also reaches this call.
                refreshLayout.finishRefresh();
                if (!result.isSuccess()) {
                    // Returning here leaves the skeleton data in the adapters behind the error
                    // view.
                    statusLayout.showError(result.getErrorMessage());
                    return;
                }
                statusLayout.showContent();
                DataRecommendBean data = (DataRecommendBean) result.data;
                // Banner data goes through the Banner view rather than bannerAdapter, which was
                // given the skeletons directly.
                bannerView.setDatas(data.getBanner());
                articleAdapter.setData(data.getAnnouncement());
                hotActivityAdapter.setData(data.getHotActivity());
            }
        });
    }

}
