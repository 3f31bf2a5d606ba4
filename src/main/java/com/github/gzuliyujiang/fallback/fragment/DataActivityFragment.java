/*
 * Shows an article banner and a paged list of activity articles inside a pull-to-refresh layout.
 * pageNumber is the shared state: onRefresh resets it to 1, onLoadMore adds one, and loadData
 * reads it both while building the background request and while handling the result. The first
 * page shows a loading state and skeleton placeholders, fetches 5 banner articles and 10 list
 * articles, and replaces all content. Later pages are appended to the list. Taps on the banner or
 * the list open ArticleDetailActivity unless the tapped item is a skeleton.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.ArticleRepository;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.ArticleDetailActivity;
import com.github.gzuliyujiang.fallback.adapter.GameArticleAdapter;
import com.github.gzuliyujiang.fallback.adapter.GameBannerAdapter;
import com.github.gzuliyujiang.fallback.bean.DataActivityBean;
import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.util.DensityUtils;
import app.util.ToastUtils;

/**
 * 数据中心-活动
 * 
 */
public class DataActivityFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        OnBannerListener, RecyclerViewAdapter.ItemClickListener {
    public SmartRefreshLayout refreshLayout;
    public MultiStatusLayout statusLayout;
    public Banner<ArticleItemBean, GameBannerAdapter> bannerView;
    public RecyclerView announcementView;

    public final GameBannerAdapter bannerAdapter = new GameBannerAdapter(true);
    public final GameArticleAdapter articleAdapter = new GameArticleAdapter();
    /**
     * 1-based page counter; the request turns it into a zero-based page index.
     */
    public int pageNumber = 1;

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.data_activity_refresh);
        statusLayout = findViewById(R.id.data_activity_status);
        bannerView = (Banner) findViewById(R.id.data_activity_banner);
        announcementView = findViewById(R.id.data_activity_announcement);
    }

    @Override
    public void initListener() {
        // Registers this fragment for both refresh and load more; onRefresh restarts from page 1
        // and onLoadMore moves to the next page.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        statusLayout.getTextView().setTextSize(12);
        bannerView.addBannerLifecycleObserver(this);
        bannerView.setUserInputEnabled(true);
        bannerView.setAdapter(bannerAdapter);
        bannerView.setIndicator(new CircleIndicator(getContext()), true);
        bannerView.setOnBannerListener(this);
        // Sets the banner scroll time to 200.
        bannerView.setScrollTime(200);
        articleAdapter.setOnItemClickListener(this);
        announcementView.setAdapter(articleAdapter);
        announcementView.addItemDecoration(new VerticalItemDecoration(getContext(), 7));
        loadData();
    }

    /**
     * The banner shrinks to 110 dp in multi-window mode and returns to 190 dp otherwise.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        FrameLayout banner = bannerView;
        // This callback can come before initView has set the field, so a null banner is skipped.
        if (banner == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        if (isInMultiWindowMode) {
            layoutParams.height = DensityUtils.dp2px(bannerView, 110);
        } else {
            layoutParams.height = DensityUtils.dp2px(bannerView, 190);
        }
        bannerView.requestLayout();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        pageNumber = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        pageNumber += 1;
        loadData();
    }

    public final void loadData() {
        // Only the first page shows the loading state and skeleton items; the click handlers
        // ignore skeleton items.
        if (pageNumber == 1) {
            statusLayout.showLoading(true);
            bannerAdapter.setDatas(bannerAdapter.createSkeletons());
            articleAdapter.setData(articleAdapter.createSkeletons(10));
        }
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                DataActivityBean bean = new DataActivityBean();
                // The banner is fetched only for the first page; later pages never read it.
                if (pageNumber == 1) {
                    bean.setBanner(ArticleRepository.getArticles(0, 5));
                }
                // Zero-based page index with 10 items per page. For example, pageNumber 1 requests
                // page 0 and pageNumber 3 requests page 2; Math.max keeps the index from going
                // below 0.
                bean.setActivities(ArticleRepository.getArticles(Math.max(pageNumber - 1, 0), 10));
                return bean;
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                if (result.isSuccess()) {
                    DataActivityBean bean = (DataActivityBean) result.data;
                    List<ArticleItemBean> banner = bean.getBanner();
                    List<ArticleItemBean> activities = bean.getActivities();
                    if (pageNumber > 1) {
                        // An empty later page ends load-more with no more data, so the footer
                        // stops asking for pages.
                        if (activities.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            articleAdapter.addItems(activities);
                        }
                    } else {
                        // finishRefresh is called only while a pull-to-refresh is running; the
                        // first load started from initListener has none.
                        if (refreshLayout.getState() == RefreshState.Refreshing) {
                            refreshLayout.finishRefresh();
                        }
                        statusLayout.showContent();
                        bannerView.setDatas(banner);
                        articleAdapter.setData(activities);
                    }
                } else {
                    // A failed later page shows a toast, ends the load and keeps the loaded list; a
                    // failed first page replaces the content with the error view.
                    if (pageNumber > 1) {
                        ToastUtils.show(result.getErrorMessage());
                        refreshLayout.finishLoadMore(false);
                        // Rolls the counter back so the next load-more asks for the same page
                        // again.
                        pageNumber -= 1;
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

    @Override
    public void OnBannerClick(Object data, int position) {
        ArticleItemBean item = (ArticleItemBean) data;
        // Skeleton placeholders shown during loading do nothing when tapped.
        if (item.isSkeleton()) {
            return;
        }
        ArticleDetailActivity.start(getHostActivity(), item);
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        // The position indexes the adapter's items list, which may still hold skeletons.
        ArticleItemBean item = (ArticleItemBean) adapter.items.get(position);
        if (item.isSkeleton()) {
            return;
        }
        ArticleDetailActivity.start(getHostActivity(), item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_activity;
    }

}
