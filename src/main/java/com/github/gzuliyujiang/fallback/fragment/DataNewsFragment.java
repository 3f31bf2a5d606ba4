/*
 * Shows a paged list of game news articles with pull-to-refresh and load-more. initListener wires
 * the refresh layout and adapter and starts the first load. onRefresh resets the shared page field
 * to 1 and onLoadMore raises it; both then call loadData, which fetches one page in a background
 * task. In onComplete, page decides whether the result replaces the list (page 1, shown first as
 * skeleton placeholders) or is appended. Item clicks open the article detail, except on skeleton
 * placeholders.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.ArticleDetailActivity;
import com.github.gzuliyujiang.fallback.adapter.GameArticleAdapter;
import com.github.gzuliyujiang.fallback.bean.DataNewsBean;
import com.github.gzuliyujiang.fallback.repository.annotation.ArticleType;
import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.repository.ArticleRepository;

import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

import app.util.ToastUtils;

public class DataNewsFragment extends BaseFragment implements
        OnRefreshListener, OnLoadMoreListener, RecyclerViewAdapter.ItemClickListener {
    public SmartRefreshLayout refreshLayout;
    public MultiStatusLayout statusLayout;
    public RecyclerView articleList;
    public final GameArticleAdapter adapter = new GameArticleAdapter();
    /**
     * One-based number of the page being loaded. A value of 1 means the list is replaced; anything
     * higher means the results are appended. It is decremented after a failed load-more, so the
     * next attempt asks for the same page again.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_news;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.data_news_refresh);
        statusLayout = findViewById(R.id.data_news_status);
        articleList = findViewById(R.id.data_news_article);
    }

    @Override
    public void initListener() {
        // refresh listener
        refreshLayout.setOnRefreshListener(this);
        // load-more listener
        refreshLayout.setOnLoadMoreListener(this);
        statusLayout.getTextView().setTextSize(12);

        adapter.setOnItemClickListener(this);
        articleList.setAdapter(adapter);
        articleList.addItemDecoration(new VerticalItemDecoration(getContext(), 7));

        // This first load runs with page 1, so the list shows skeletons at once. It comes after
        // the adapter is attached, so the placeholders have somewhere to appear.
        loadData();
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // The position indexes the adapter's items. The cast relies on this listener being
        // registered only on the GameArticleAdapter.
        ArticleItemBean item = (ArticleItemBean) adapter.items.get(position);
        // Skeleton placeholders fill the list while page 1 loads, and clicks on them do nothing.
        if (item.isSkeleton()) {
            return;
        }
        ArticleDetailActivity.start(getHostActivity(), item);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        this.page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // The field is raised before the fetch, so loadData reads the new value. For example,
        // after page 1 a load-more sets page to 2 and requests index 1.
        this.page += 1;
        loadData();
    }

    public final void loadData() {
        if (page == 1) {
            statusLayout.showLoading(true);
            // Ten placeholders match the page size of 10 requested below.
            adapter.setData(adapter.createSkeletons(10));
        }
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                DataNewsBean bean = new DataNewsBean();
                // The repository takes a zero-based index, so page 1 becomes 0 and page 3 becomes
                // 2. Math.max keeps the index from going below 0.
                bean.setNews(ArticleRepository.fetchArticles(ArticleType.GameNews, Math.max(page - 1, 0), 10));
                return bean;
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                if (result.isSuccess()) {
                    List<ArticleItemBean> news = ((DataNewsBean) result.data).getNews();
                    // The page field is read when the task completes, not when it was submitted.
                    if (page > 1) {
                        // An empty later page ends paging, and the layout is marked as having no
                        // more data. The page field keeps its raised value.
                        if (news.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            adapter.addItems(news);
                        }
                    } else {
                        // finish the pull-to-refresh only while it is still running
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        }
                        statusLayout.showContent();
                        // The first page replaces the skeletons with the fetched items.
                        adapter.setData(news);
                    }
                } else {
                    // A failed later page shows a toast and ends the load, so the items already loaded
                    // stay on screen; a failed first page replaces the list with the error view.
                    if (page > 1) {
                        ToastUtils.show(result.getErrorMessage());
                        // Example: a failed request for page 3 sets page back to 2, so the next
                        // load-more asks for page 3 again.
                        page -= 1;
                        refreshLayout.finishLoadMore(false);
                    } else {
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh(false);
                        }
                        statusLayout.showError(result.getErrorMessage());
                    }
                }
            }
        });
    }

}
