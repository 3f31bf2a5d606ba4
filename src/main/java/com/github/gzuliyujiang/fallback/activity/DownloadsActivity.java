/*
 * Shows two download lists in a ViewPager2, page 0 for unfinished downloads and page 1 for
 * completed ones, each a DownloadsFragment told which by its completed argument. initListener
 * builds both fragments and the adapter; tapping a tab calls setCurrentItem, and each page change
 * goes through the page callback, which restyles the tabs with updateTabStyle and asks the
 * selected fragment to refresh. The clear button, visible only on page 1, asks for confirmation,
 * then removes every task and its files through the shared FileDownloader receiver and reloads the
 * completed list. The callback is registered in initListener and removed in onDestroy.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.arialyy.aria.core.download.DownloadReceiver;
import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.dialog.ConfirmDialog;
import com.github.gzuliyujiang.fallback.fragment.DownloadsFragment;
import com.github.gzuliyujiang.scaffold.adapter.FragmentPager2Adapter;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.DebugLog;
import log.Logger;
import app.repository.FileDownloader;
import app.ui2.StatusBarHelper;

/**
 * 下载管理界面
 */
public class DownloadsActivity extends XBaseActivity implements View.OnClickListener {
    /**
     * Index of the unfinished page; updateTabStyle treats any other position as the completed
     * page.
     */
    private static final int INITIAL_TAB = 0;

    public static class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        /**
         * Lets the static callback reach the activity's pager and tabs.
         */
        public final DownloadsActivity activity;

        public PageChangeListener(DownloadsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
            DebugLog.log("onPageSelected: ", position);
            activity.updateTabStyle(position);
            // The adapter is null until initListener sets it, so early callbacks only restyle the
            // tabs.
            FragmentPager2Adapter adapter = (FragmentPager2Adapter) activity.pager.getAdapter();
            if (adapter != null) {
                // The cast relies on every page being a DownloadsFragment, as the two added in
                // initListener are.
                DownloadsFragment fragment = (DownloadsFragment) adapter.getFragment(position);
                Bundle arguments = new Bundle();
                // Page 1 is the completed list and page 0 the unfinished list. This matches the
                // order the fragments are added in initListener.
                arguments.putBoolean("completed", position == 1);
                // A new Bundle is passed on every selection, so going back to a page refreshes it
                // again.
                fragment.performRefresh(arguments);
            }
        }
    }

    /**
     * A single instance, so the object registered in initListener is the same one unregistered in
     * onDestroy.
     */
    public final PageChangeListener pageListener = new PageChangeListener(this);
    /**
     * List order is the page index: 0 unfinished, 1 completed.
     */
    public final List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void initListener() {
        setNavigationBarColorCompat(this, -592138);
        // Hidden at start because the first page is the unfinished list.
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(this);
        notCompleteTab.setOnClickListener(this);
        completeTab.setOnClickListener(this);
        pager.setUserInputEnabled(true);
        pager.registerOnPageChangeCallback(pageListener);
        // 未完成与已完成两个下载列表
        fragments.clear();
        Bundle notCompletedArguments = new Bundle();
        notCompletedArguments.putBoolean("completed", false);
        DownloadsFragment notCompletedFragment = new DownloadsFragment();
        notCompletedFragment.setArguments(notCompletedArguments);
        fragments.add(notCompletedFragment);
        Bundle completedArguments = new Bundle();
        completedArguments.putBoolean("completed", true);
        DownloadsFragment completedFragment = new DownloadsFragment();
        completedFragment.setArguments(completedArguments);
        fragments.add(completedFragment);
        // The limit equals the page count, 2, so both pages stay built while switching.
        pager.setOffscreenPageLimit(fragments.size());
        // The adapter is set last, so page callbacks fired during setup find a null adapter and
        // only restyle the tabs.
        pager.setAdapter(new FragmentPager2Adapter(this, fragments));
    }

    public final void updateTabStyle(int position) {
        // The selected tab gets size 13 bold and the other size 9 normal; the clear button is
        // shown only for the completed page.
        if (position == INITIAL_TAB) {
            clearButton.setVisibility(View.INVISIBLE);
            notCompleteTab.setTextSize(13);
            notCompleteTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            completeTab.setTextSize(9);
            completeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            clearButton.setVisibility(View.VISIBLE);
            notCompleteTab.setTextSize(9);
            notCompleteTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            completeTab.setTextSize(13);
            completeTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.downloads_complete_clear) {
            ConfirmDialog dialog = ConfirmDialog.createAndShow(this);
            dialog.contentText.setText("确定清空记录并删除所有已下载文件？");
            dialog.listener = new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // 清空下载，并删除文件
                    DownloadReceiver receiver = FileDownloader.SingletonHolder.instance.receiver;
                    if (receiver != null) {
                        // The true argument matches the logged removeFile flag, so downloaded
                        // files go along with the records.
                        receiver.removeAllTask(true);
                        Logger.printf("FileDownloader>>>remove all task: removeFile=%s", true);
                    }
                    // 同步更新列表UI
                    DownloadsFragment fragment = (DownloadsFragment) fragments.get(1);
                    fragment.reloadList();
                }

                @Override
                public void onCancel() {
                    // 取消
                }
            };
        } else if (viewId == R.id.downloads_not_complete) {
            // The tab is restyled directly as well as by the page callback, so it updates even
            // when setCurrentItem does not change the page.
            updateTabStyle(0);
            pager.setCurrentItem(0);
        } else if (viewId == R.id.downloads_complete) {
            updateTabStyle(1);
            pager.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        // Removed here because pageListener holds a reference to this activity.
        pager.unregisterOnPageChangeCallback(pageListener);
        super.onDestroy();
    }

    /* ====== views begin ====== */
    public View clearButton;
    public TextView notCompleteTab;
    public TextView completeTab;
    public ViewPager2 pager;

    @Override
    public void initView() {
        clearButton = findViewById(R.id.downloads_complete_clear);
        notCompleteTab = findViewById(R.id.downloads_not_complete);
        completeTab = findViewById(R.id.downloads_complete);
        pager = findViewById(R.id.downloads_pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_downloads;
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
