/*
 * Shows the game home tab: a collapsing header with a banner, and a list of hot games fetched in
 * the background with pull-to-refresh and load-more. initListener sets up the views, the adapter
 * and three broadcast receivers, then makes the first loadGames call. Refresh, load-more, resume
 * and the broadcasts all go through loadGames, which keys on the shared page field. Four flags set
 * by broadcasts and list actions make onResume reload from page 1. A game found in the result can
 * swap the default banner for one that opens its detail page. initView must run before
 * initListener, which uses every view it finds.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.GameBoostHelper;
import app.repository.BaseRepository;
import app.repository.GameDownloadHelper;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.ArticleDetailActivity;
import com.github.gzuliyujiang.fallback.activity.GameAllActivity;
import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;
import com.github.gzuliyujiang.fallback.adapter.GameHotAdapter;
import com.github.gzuliyujiang.fallback.repository.annotation.GameType;
import com.github.gzuliyujiang.fallback.repository.backend.GameHotApi;
import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameHotBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.util.AppUpdateUtils;
import com.github.gzuliyujiang.fallback.widget.XCollapsingToolbarLayout;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.listener.OnBannerListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;
import app.util.FileUtils;
import app.util.ToastUtils;

import json.JsonParser;

/**
 * 首页-游戏
 */
public class GameHomeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        XCollapsingToolbarLayout.ScrimsListener, View.OnClickListener,
        OnBannerListener, RecyclerViewAdapter.ItemClickListener, RecyclerViewAdapter.OnItemChildClickListener {
    /**
     * Page number for the next loadGames call: 1 means a fresh refresh and anything above means
     * load-more. Every reload path resets it to 1 first.
     */
    public int page;
    public View titleView;
    public View defaultBannerView;
    public View manweiBannerView;
    public TextView hotMoreText;
    public AppCompatTextView hotHintView;
    public SmartRefreshLayout refreshLayout;
    public MultiStatusLayout multiStatusLayout;
    public XCollapsingToolbarLayout collapsingToolbar;
    public View diagonalView;
    public RecyclerView hotListView;
    public GameHotAdapter hotAdapter;
    /**
     * These four flags are set by the download and boost broadcasts or by list actions. Inside
     * this class only onDestroy clears them, so once any is true, every onResume reloads page 1.
     */
    public boolean downloadRunning = false;
    public boolean downloadCompleted = false;
    public boolean actionPending = false;
    public boolean boostChanged = false;
    /**
     * First hot game whose area-service name passes the banner check in loadGames. It stays null
     * until then, and a banner click is ignored while it is null.
     */
    public GameItemBean manweiGame;

    @Override
    public void onResume() {
        super.onResume();
        // Status bar icons go dark only when the title view is visible, matching what
        // onScrimsShown set before the pause.
        setStatusBarLightMode(getHostActivity().getWindow(), titleView.isShown());
        // Download or boost state may have changed while another screen was on top, so the list is
        // fetched again from page 1.
        if (downloadCompleted || downloadRunning || actionPending || boostChanged) {
            page = 1;
            loadGames();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        downloadRunning = false;
        downloadCompleted = false;
        actionPending = false;
        boostChanged = false;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.game_home_refresh);
        multiStatusLayout = findViewById(R.id.game_home_multi_status);
        collapsingToolbar = findViewById(R.id.game_home_collapsing);
        diagonalView = findViewById(R.id.game_home_diagonal);
        defaultBannerView = findViewById(R.id.game_home_banner_default);
        manweiBannerView = findViewById(R.id.game_home_banner_manwei);
        titleView = findViewById(R.id.game_home_title);
        hotHintView = findViewById(R.id.game_home_hot_hint);
        hotMoreText = findViewById(R.id.game_home_hot_more_text);
        hotListView = findViewById(R.id.game_home_hot_list);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.game_home_banner_manwei) {
            if (manweiGame == null) {
                return;
            }
            GameDetailActivity.launch(getHostActivity(), manweiGame);
            return;
        }
        if (id == R.id.game_home_hot_more_text) {
            Context context = getHostActivity();
            Intent intent = new Intent(context, GameAllActivity.class);
            intent.putExtra("keyword", "");
            context.startActivity(intent);
            return;
        }
    }

    @Override
    public void initListener() {
        // The title sits below the status bar. Light mode starts off, the same state onScrimsShown
        // uses while the title is hidden.
        addMarginTopEqualStatusBarHeight(titleView);
        setStatusBarLightMode(getHostActivity().getWindow(), false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        multiStatusLayout.getTextView().setTextSize(12);
        collapsingToolbar.setOnScrimsListener(this);
        // The default banner stays shown until loadGames finds the matching game.
        defaultBannerView.setVisibility(View.VISIBLE);
        manweiBannerView.setVisibility(View.INVISIBLE);
        manweiBannerView.setOnClickListener(this);
        hotMoreText.setOnClickListener(this);
        hotAdapter = new GameHotAdapter();
        hotAdapter.setOnItemClickListener(this);
        hotAdapter.setOnItemChildClickListener(this);
        hotListView.setAdapter(hotAdapter);
        hotListView.addItemDecoration(new VerticalItemDecoration(getContext(), 10F));
        // The first fetch starts only after the adapter and listeners exist, since loadGames
        // touches refreshLayout, multiStatusLayout and hotAdapter.
        page = 1;
        loadGames();
        // Each broadcast sets a flag and reloads from page 1, so the list shows the new state.
        BroadcastUtils.register(this, "com.gamescube.action.DOWNLOAD_COMPLETE", new BroadcastUtils.Callback() {

            @Override
            public void onReceive(@NonNull Bundle bundle) {
                downloadCompleted = true;
                page = 1;
                loadGames();
            }

        });
        BroadcastUtils.register(this, "com.gamescube.action.DOWNLOAD_RUNNING", new BroadcastUtils.Callback() {

            @Override
            public void onReceive(@NonNull Bundle bundle) {
                downloadRunning = true;
                page = 1;
                loadGames();
            }

        });
        BroadcastUtils.register(this, "com.cubesgame.action.BOOST_STATUS_CHANGE", new BroadcastUtils.Callback() {

            @Override
            public void onReceive(@NonNull Bundle bundle) {
                boostChanged = true;
                page = 1;
                loadGames();
            }

        });
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Banner data is cast to ArticleItemBean. Skeleton placeholders are not opened.
        ArticleItemBean item = ((ArticleItemBean) data);
        if (!item.isSkeleton()) {
            ArticleDetailActivity.start(getHostActivity(), item);
        }
    }

    @Override
    public void onScrimsShown(boolean shown) {
        // When the scrim shows, the title replaces the hot-list hint and the status bar icons turn
        // dark. Hiding it reverses all three.
        if (shown) {
            titleView.setVisibility(View.VISIBLE);
            hotHintView.setVisibility(View.INVISIBLE);
            setStatusBarLightMode(getHostActivity().getWindow(), true);
        } else {
            titleView.setVisibility(View.INVISIBLE);
            hotHintView.setVisibility(View.VISIBLE);
            setStatusBarLightMode(getHostActivity().getWindow(), false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_home;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // This can be called before initView has run, so the view may still be null.
        if (diagonalView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = diagonalView.getLayoutParams();
        // In split-screen the diagonal view gets half its normal height, 105 dp instead of 210 dp,
        // converted to pixels for this display.
        if (isInMultiWindowMode) {
            // 分屏模式
            layoutParams.height = DensityUtils.dp2px(diagonalView, 105F);
        } else {
            layoutParams.height = DensityUtils.dp2px(diagonalView, 210F);
        }
        diagonalView.requestLayout();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        loadGames();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Load-more asks for the next page, for example page 1 becomes 2. See loadGames for what a
        // page above 1 returns.
        page += 1;
        loadGames();
    }

    @Override
    public void onItemChildClick(RecyclerViewAdapter<?> adapter, View view, int pos) {
        if (view.getId() == R.id.game_hot_item_action) {
            // pos indexes the adapter's items directly.
            GameItemBean item = hotAdapter.items.get(pos);
            // A non-null answer means the helper handled the tap, and its value becomes
            // actionPending, so the next resume reloads if it is true. A null answer falls through
            // to install or detail.
            Boolean busy = GameBoostHelper.startGame(getHostActivity(), item);
            if (busy != null) {
                actionPending = busy;
                return;
            }
            String path = item.getSavedPath();
            // An APK already saved on disk is installed instead of opening details. actionPending
            // is set first so that returning to this screen reloads the list.
            if (!TextUtils.isEmpty(path) && FileUtils.exists(new File(path))) {
                actionPending = true;
                AppUpdateUtils.installApk((BaseActivity) getHostActivity(), item.getSavedPath(), new ActivityResultCallback<Object>() {

                    @Override
                    public void onActivityResult(Object ignore) {
                        // After the install screen returns, only this row is redrawn from the
                        // item.
                        hotAdapter.updateItem(item);
                    }

                });
                return;
            }
            // With nothing to start or install, the detail page is opened.
            GameDetailActivity.launch(getHostActivity(), item);
        }
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int pos) {
        GameItemBean item = hotAdapter.items.get(pos);
        GameDetailActivity.launch(getHostActivity(), item);
    }

    public final void loadGames() {
        // Captured once, so onComplete reports into the mode the call started in. Page 1 resets
        // the no-more-data flag and shows the loading state, while load-more keeps the current
        // list visible.
        boolean loadMore = page > 1;
        if (!loadMore) {
            refreshLayout.setNoMoreData(false);
            multiStatusLayout.showLoading(true);
        }
        // Load-more stays off while a request runs, so no further page is asked for before this
        // one answers. Only the success branch turns it back on.
        refreshLayout.setEnableLoadMore(false);
        BackgroundTask.execute(new Task() {

            @Override
            public Object doInBackground() throws Exception {
                List<GameItemBean> list;
                // A page above 1 is answered with an empty list and no request, so load-more then
                // ends in the no-more-data state.
                if (page > 1) {
                    list = new ArrayList<>();
                } else {
                    GameHotApi api = new GameHotApi();
                    api.setCdnEnable(1);
                    api.setGameType(GameType.Default);
                    api.setLimit(10);
                    // Only page 1 or below reaches here, so the offset is 0. For example, page 1
                    // gives max(0, 0) = 0 and page 0 gives max(0, -1) = 0.
                    api.setPageFrom(Math.max(0, page - 1));
                    String json = BaseRepository.executeRequest(api);
                    GameHotBean hotBean = JsonParser.getInstance().fromJson(json, GameHotBean.class);
                    BaseRepository.checkResponse(hotBean);
                    list = hotBean.getHotList();
                    // Download state is merged into the items in the background, before they reach
                    // onComplete.
                    GameDownloadHelper.mergeDownloadState(list);
                }
                return list;
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                if (result.isSuccess()) {
                    refreshLayout.setEnableLoadMore(true);
                    List<GameItemBean> list = ((List<GameItemBean>) result.data);
                    // The first item whose name starts with 漫威 and ends with 超级战争 becomes
                    // manweiGame and swaps the banners. The break ignores any later matches.
                    for (GameItemBean itemBean : list) {
                        String gameName = itemBean.getAreaServiceName();
                        if (!gameName.startsWith("漫威") || !gameName.endsWith("超级战争")) {
                            continue;
                        }
                        manweiGame = itemBean;
                        defaultBannerView.setVisibility(View.INVISIBLE);
                        manweiBannerView.setVisibility(View.VISIBLE);
                        break;
                    }
                    if (loadMore) {
                        // An empty extra page ends load-more. Otherwise the rows are appended to
                        // what is shown.
                        if (list.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            hotAdapter.addItems(list);
                            refreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // An empty first page shows the empty state and also turns off further
                        // load-more.
                        if (list.size() == 0) {
                            multiStatusLayout.showEmpty("暂无热门游戏");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            multiStatusLayout.showContent();
                            hotAdapter.setData(list);
                        }
                        refreshLayout.finishRefresh();
                    }
                } else {
                    // A failed load-more keeps the list and only shows a toast. A failed refresh
                    // replaces the content with the error state.
                    if (loadMore) {
                        ToastUtils.show(result.getErrorMessage());
                        refreshLayout.finishLoadMore(false);
                    } else {
                        multiStatusLayout.showError(result.getErrorMessage());
                        refreshLayout.finishRefresh(false);
                    }
                }
            }

        });
    }

}
