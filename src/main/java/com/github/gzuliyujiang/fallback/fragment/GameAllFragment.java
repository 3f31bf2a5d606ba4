/*
 * Shows one paginated game list, chosen by tab position or by a search keyword, loaded ten at a
 * time in a BackgroundTask. page is shared state: refresh resets it to 1, load-more increments it,
 * and loadGames takes a copy so each result knows which page it belongs to. Page 1 replaces the
 * adapter data and drives the status layout. Later pages append to the list and drive the
 * load-more state. Tapping a row opens its details, and the row button launches the game, installs
 * it, or opens details, in that order.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;
import com.github.gzuliyujiang.fallback.adapter.GameRankAdapter;
import com.github.gzuliyujiang.fallback.repository.annotation.SortBy;
import com.github.gzuliyujiang.fallback.repository.annotation.SortFlag;
import com.github.gzuliyujiang.fallback.repository.backend.GameListApi;
import com.github.gzuliyujiang.fallback.repository.backend.SearchApi;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameListBean;
import com.github.gzuliyujiang.fallback.repository.beans.SearchResultBean;
import com.github.gzuliyujiang.fallback.util.AppUpdateUtils;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.List;

import app.helpers.GameBoostHelper;
import app.repository.BaseRepository;
import app.repository.GameDownloadHelper;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;
import app.util.FileUtils;
import app.util.ToastUtils;
import json.JsonParser;

/**
 * 全部游戏的一个榜单页（位置 0 最热、1 最新、2 日韩榜、3 欧美榜、4 港澳台榜），有关键词时为搜索结果
 */
public class GameAllFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        RecyclerViewAdapter.ItemClickListener, RecyclerViewAdapter.OnItemChildClickListener {
    public SmartRefreshLayout refreshLayout;
    public MultiStatusLayout statusLayout;
    public RecyclerView rankList;
    public final GameRankAdapter adapter = new GameRankAdapter();
    /**
     * Tab index from the arguments. It selects the sort and area in loadGames and has no effect
     * while keyword is non-empty.
     */
    public int position;
    /**
     * A non-empty value switches loadGames to the search request. The empty default keeps ranking
     * mode when no keyword argument is given.
     */
    public String keyword = "";
    /**
     * The 1-based page of the latest request, sent as pageFrom page - 1: page 1 sends 0 and page 3
     * sends 2.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_all;
    }

    @Override
    public void onSaveState(@NonNull Bundle arguments) {
        position = arguments.getInt("position");
        keyword = arguments.getString("keyword", "");
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.game_all_rank_refresh);
        statusLayout = findViewById(R.id.game_all_rank_multi_status);
        rankList = findViewById(R.id.game_all_rank_list);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        statusLayout.getTextView().setTextSize(12);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rankList.setAdapter(adapter);
        rankList.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        loadGames();
    }

    @Override
    public void onRefresh() {
        // Both refresh entry points, the base page's and the pull layout's, restart from page 1.
        page = 1;
        loadGames();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        loadGames();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Incremented before the request is made; loadGames rolls it back if this page fails.
        page += 1;
        loadGames();
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        GameItemBean item = this.adapter.items.get(position);
        if (!item.isSkeleton()) {
            GameDetailActivity.launch(getHostActivity(), item);
        }
    }

    @Override
    public void onItemChildClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        GameItemBean item = this.adapter.items.get(position);
        // As on the Game page: the helper launches or boosts; null leaves install or details.
        if (GameBoostHelper.startGame(getHostActivity(), item) != null) {
            return;
        }
        String path = item.getSavedPath();
        // Installs only when the saved file is still on disk. When the installer returns,
        // updateItem refreshes just this row.
        if (!TextUtils.isEmpty(path) && FileUtils.exists(new File(path))) {
            AppUpdateUtils.installApk((BaseActivity) getHostActivity(), path, result -> this.adapter.updateItem(item));
            return;
        }
        // Reached when there is neither a launch nor a saved file.
        GameDetailActivity.launch(getHostActivity(), item);
    }

    /**
     * Page 1 replaces the list (a keyword searches, a tab asks for its ranking); later pages
     * append, and an empty one ends load-more.
     */
    public final void loadGames() {
        // Copy of page taken before the background work, so the completion handles the page that
        // was actually requested even if page changes in the meantime.
        int loadPage = page;
        if (loadPage == 1) {
            statusLayout.showLoading(true);
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            refreshLayout.setNoMoreData(false);
        }
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                List<GameItemBean> list;
                // When a keyword is present it takes priority over the tab position.
                if (!TextUtils.isEmpty(keyword)) {
                    SearchApi api = new SearchApi();
                    api.setKeywords(keyword);
                    api.setPageFrom(loadPage - 1);
                    api.setLimit(10);
                    SearchResultBean bean = JsonParser.getInstance().fromJson(BaseRepository.executeRequest(api), SearchResultBean.class);
                    BaseRepository.checkResponse(bean);
                    list = bean.getGameList();
                } else {
                    GameListApi api = new GameListApi();
                    // 最热 by hot rank, 最新 by newest date, the area boards by hot rank in their area.
                    api.setSortBy(position == 1 ? SortBy.DatetimeDesc : SortBy.Default);
                    api.setSortFlag(position == 1 ? SortFlag.DESC : SortFlag.ASC);
                    // The area is position - 1 with a floor of 0: positions 0 and 1 both send 0,
                    // and positions 2, 3 and 4 send 1, 2 and 3.
                    api.setBelongArea(Math.max(0, position - 1));
                    api.setCdnEnable(1);
                    api.setPageFrom(loadPage - 1);
                    // A page shorter than 10 does not end load-more; only an empty page does.
                    api.setLimit(10);
                    GameListBean bean = JsonParser.getInstance().fromJson(BaseRepository.executeRequest(api), GameListBean.class);
                    BaseRepository.checkResponse(bean);
                    list = bean.getGameList();
                }
                return GameDownloadHelper.mergeDownloadState(list);
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                // The view may be gone by the time the request returns.
                if (contentView == null) {
                    return;
                }
                if (!result.isSuccess()) {
                    if (loadPage > 1) {
                        ToastUtils.show(result.getErrorMessage());
                        // Rolls back only if page has not changed since the request. For example,
                        // page 3 failing while page is still 3 sets it to 2, so the next load-more
                        // asks for page 3 again.
                        if (page == loadPage) {
                            page = loadPage - 1;
                        }
                        refreshLayout.finishLoadMore(false);
                    } else {
                        // A failed first page shows the error in the status layout, but the old
                        // rows are left in the adapter.
                        statusLayout.showError(result.getErrorMessage());
                        refreshLayout.finishRefresh(false);
                    }
                    return;
                }
                List<GameItemBean> list = (List<GameItemBean>) result.data;
                if (loadPage > 1) {
                    if (list.size() == 0) {
                        // An empty later page marks the end of the list, and nothing is appended.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        adapter.addItems(list);
                        refreshLayout.finishLoadMore(true);
                    }
                    return;
                }
                refreshLayout.finishRefresh();
                adapter.setData(list);
                if (list.size() == 0) {
                    statusLayout.showEmpty(TextUtils.isEmpty(keyword) ? "暂无游戏" : "没有找到相关游戏");
                    // An empty first page also ends load-more, so pulling up cannot request page
                    // 2.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    statusLayout.showContent();
                }
            }
        });
    }
}
