/*
 * Paged announcement list. loadData fetches one page of ten in the background. The first page
 * replaces the adapter contents and switches the status layout between loading, content, empty and
 * error. Later pages are appended. Pull-to-refresh resets page to 1 and load-more raises it before
 * each fetch. A failed later page rolls the counter back. A mark-as-read broadcast dims matching
 * rows and starts AnnounceListTask on a new thread so the unread count is refreshed.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.AnnouncementAdapter;
import com.github.gzuliyujiang.fallback.repository.annotation.ReadStatus;
import com.github.gzuliyujiang.fallback.repository.backend.AnnouncementListApi;
import com.github.gzuliyujiang.fallback.repository.beans.AnnouncementItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.AnnouncementListBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.repository.BaseRepository;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;
import app.ui.listener.AnnounceListTask;
import app.util.ToastUtils;
import json.JsonParser;

/**
 * 公告列表：分页加载，已读的公告变暗；公告标为已读后刷新用户信息（未读数即红点）
 */
public class AnnounceListActivity extends XBaseActivity implements OnRefreshListener, OnLoadMoreListener,
        RecyclerViewAdapter.ItemClickListener, BroadcastUtils.Callback {
    public final AnnouncementAdapter adapter = new AnnouncementAdapter();
    public SmartRefreshLayout refreshLayout;
    public MultiStatusLayout statusLayout;
    public RecyclerView announcementList;
    /**
     * 1-based page that the next loadData requests; refresh, load more and a failed later page are
     * the only places that change it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_announce_list;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.announcement_refresh);
        statusLayout = findViewById(R.id.announcement_multi_status);
        announcementList = findViewById(R.id.announcement_list);
    }

    @Override
    public void initListener() {
        setStatusBarColorCompat(this, 0xfff6f6f6);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        statusLayout.getTextView().setTextSize(12);
        adapter.setOnItemClickListener(this);
        announcementList.setAdapter(adapter);
        // The broadcast is handled in onReceive, which reads a "messageId" from the bundle.
        BroadcastUtils.register(this, "com.gamescube.action.MARK_ANNOUNCEMENT_AS_READ", this);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        AnnouncementItemBean item = (AnnouncementItemBean) adapter.items.get(position);
        // Rows flagged as skeleton are ignored on tap and open no detail.
        if (item.isSkeleton()) {
            return;
        }
        AnnounceDetailActivity.start(this, item);
    }

    @Override
    public void onReceive(@NonNull Bundle bundle) {
        String messageId = bundle.getString("messageId");
        // The loop does not stop at the first match, so every row with the same id is marked.
        // TextUtils.equals treats two nulls as equal, so a missing messageId marks rows whose id
        // is also null.
        for (int i = 0; i < adapter.items.size(); i++) {
            AnnouncementItemBean item = (AnnouncementItemBean) adapter.items.get(i);
            if (TextUtils.equals(messageId, item.getMessageId())) {
                item.setReadStatus(ReadStatus.Read);
                adapter.notifyItemChanged(i);
            }
        }
        // 未读数随用户信息一起刷新
        new Thread(new AnnounceListTask(this)).start();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        page += 1;
        loadData();
    }

    public final void loadData() {
        // The full-screen loading state is shown only for the first page; later pages rely on the
        // refresh layout footer.
        if (page == 1) {
            statusLayout.showLoading(true);
        }
        // The page number is captured at request time because page may change again before the
        // response arrives; onComplete compares the two.
        final int pageNum = page;
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                AnnouncementListApi api = new AnnouncementListApi();
                api.setPageNum(pageNum);
                api.setPageSize(10);
                String response = BaseRepository.executeRequest(api);
                AnnouncementListBean bean = JsonParser.getInstance().fromJson(response, AnnouncementListBean.class);
                BaseRepository.checkResponse(bean);
                return bean;
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                if (!result.isSuccess()) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                    // On a failed later page the increment is undone only if page still equals the
                    // requested number. For example, if page 3 fails while page is 3, page becomes
                    // 2, so the next load more asks for 3 again. The list stays and a toast shows
                    // the error. A failed first page shows the error state instead.
                    if (pageNum > 1) {
                        if (page == pageNum) {
                            page = pageNum - 1;
                        }
                        ToastUtils.show(result.getErrorMessage());
                    } else {
                        statusLayout.showError(result.getErrorMessage());
                    }
                    return;
                }
                AnnouncementListBean bean = (AnnouncementListBean) result.data;
                List<AnnouncementItemBean> list = bean.getList();
                if (pageNum > 1) {
                    adapter.addItems(list);
                } else {
                    refreshLayout.finishRefresh();
                    // A null or empty first page still goes to setData, so old rows are cleared
                    // behind the empty state. It returns before the footer state is set.
                    if (list == null || list.isEmpty()) {
                        adapter.setData(list);
                        statusLayout.showEmpty("暂无公告");
                        return;
                    }
                    statusLayout.showContent();
                    adapter.setData(list);
                }
                // For a first page with rows and for every later page, hasNext decides between
                // re-enabling load more and showing no more data.
                if (bean.isHasNext()) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
