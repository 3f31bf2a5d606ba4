/*
 * Lists download records from the shared FileDownloader singleton, either unfinished or completed
 * as the "completed" argument says. reloadList reads the records in a BackgroundTask, turns each
 * into a DownloadBean and hands the list to the adapter. Broadcasts, pull refresh, install results
 * and cancel events all reload the list this way. While the page is resumed it is the downloader's
 * observer, so progress and completion events update the matching rows in place. The row buttons
 * pause, resume or delete a task through the downloader's receiver.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.task.DownloadTask;
import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.DownloadsAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.DownloadBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.util.AppUpdateUtils;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;

import java.util.ArrayList;
import java.util.List;

import app.repository.FileDownloader;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;
import json.JsonParser;

/**
 * 下载列表：argument completed 为 true 时列出已完成的任务，否则列出未完成的任务
 */
public class DownloadsFragment extends BaseFragment implements RecyclerViewAdapter.ItemClickListener,
        RecyclerViewAdapter.OnItemChildClickListener {
    public MultiStatusLayout statusLayout;
    public RecyclerView downloadList;
    public final DownloadsAdapter adapter = new DownloadsAdapter();
    /**
     * Set from the arguments in onSaveState. reloadList reads it inside its background work to
     * choose which records to load.
     */
    public boolean completed;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_downloads;
    }

    @Override
    public void onSaveState(@NonNull Bundle arguments) {
        completed = arguments.getBoolean("completed");
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.downloads_multi_status);
        downloadList = findViewById(R.id.downloads_list);
    }

    @Override
    public void initListener() {
        statusLayout.getTextView().setTextSize(12);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        downloadList.setAdapter(adapter);
        downloadList.addItemDecoration(new VerticalItemDecoration(getContext(), 10));
        // One callback serves both actions, so a running or a complete broadcast rereads the whole
        // list rather than updating a single row.
        BroadcastUtils.Callback callback = new BroadcastUtils.Callback() {
            @Override
            public void onReceive(@NonNull Bundle bundle) {
                reloadList();
            }
        };
        BroadcastUtils.register(this, "com.gamescube.action.DOWNLOAD_RUNNING", callback);
        BroadcastUtils.register(this, "com.gamescube.action.DOWNLOAD_COMPLETE", callback);
        reloadList();
    }

    @Override
    public void onRefresh() {
        reloadList();
    }

    /**
     * While shown, the rows follow the downloader's events (it keeps one observer at a time).
     */
    @Override
    public void onResume() {
        super.onResume();
        FileDownloader.SingletonHolder.instance.registerObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this, progress events would keep updating rows of a page that is no longer
        // shown.
        FileDownloader.SingletonHolder.instance.unregister();
    }

    @Keep
    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        // Tasks that are not on this page give -1 and are ignored, for example running events
        // reaching the completed list.
        int position = indexOf(task);
        if (position >= 0) {
            DownloadBean item = (DownloadBean) adapter.items.get(position);
            item.setPercent(task.getPercent());
            item.setSpeed(task.getSpeed());
            // The payload allows a partial rebind of this one row, so frequent progress events do
            // not redraw the whole row.
            adapter.notifyItemChanged(position, "percent_and_speed");
        }
    }

    @Keep
    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        if (indexOf(task) >= 0) {
            // The row is updated in place rather than by a reload, so on the unfinished page it
            // stays in the list until the next reload.
            adapter.updateTaskState(task.getDownloadEntity().getId(), false, false, true);
        }
    }

    /**
     * A cancel (delete or clear) has removed the task's record: read the list again.
     */
    @Keep
    @Download.onTaskCancel
    public void onTaskCancel(DownloadTask task) {
        reloadList();
    }

    /**
     * Scans the rows in order and compares each row's taskId with the task entity's id, returning
     * the first match or -1. For example, rows with ids 7, 9 and 12 and a task with id 9 give 1.
     */
    private int indexOf(DownloadTask task) {
        for (int i = 0; i < adapter.items.size(); i++) {
            if (((DownloadBean) adapter.items.get(i)).getTaskId() == task.getDownloadEntity().getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the download records again, completed or not as this page's argument says.
     */
    public final void reloadList() {
        // Skips the work while there is no view, because the result would have no list to fill.
        if (contentView == null) {
            return;
        }
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                FileDownloader downloader = FileDownloader.SingletonHolder.instance;
                List<DownloadEntity> entities = null;
                if (!completed) {
                    entities = downloader.getUnfinishedTasks();
                } else if (downloader.receiver != null) {
                    entities = downloader.receiver.getAllCompleteTask();
                }
                List<DownloadBean> list = new ArrayList<>();
                if (entities == null) {
                    return list;
                }
                for (DownloadEntity entity : entities) {
                    DownloadBean bean = new DownloadBean();
                    bean.setTaskId(entity.getId());
                    bean.setUrl(entity.getUrl());
                    bean.setFilePath(entity.getFilePath());
                    bean.setFileSize(entity.getFileSize());
                    bean.setPercent(entity.getPercent());
                    bean.setSpeed(entity.getSpeed());
                    // State 4 marks the row running and state 0 marks it failed; any other state
                    // leaves both flags false.
                    bean.setRunning(entity.getState() == 4);
                    bean.setFailure(entity.getState() == 0);
                    bean.setComplete(entity.isComplete());
                    bean.setCompleteTime(entity.getCompleteTime());
                    bean.setName(entity.getFileName());
                    // The game was stored as JSON in the task's extend field when it was created.
                    if (!TextUtils.isEmpty(entity.getStr())) {
                        // The parsed game replaces the file name with its area service name and
                        // supplies the icon. A record without this JSON keeps its file name and
                        // gets no icon.
                        GameItemBean game = JsonParser.getInstance().fromJson(entity.getStr(), GameItemBean.class);
                        bean.setGame(game);
                        bean.setName(game.getAreaServiceName());
                        bean.setIcon(game.getLogoUrl());
                    }
                    list.add(bean);
                }
                return list;
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                // The page may have been destroyed while the work ran, so released views are not
                // touched.
                if (contentView == null) {
                    return;
                }
                // A failed read shows as an empty list, and its empty text is the error message
                // instead of the no-records text.
                List<DownloadBean> list = result.isSuccess() ? (List<DownloadBean>) result.data : new ArrayList<>();
                adapter.setData(list);
                if (list.size() == 0) {
                    statusLayout.showEmpty(result.isSuccess() ? "暂无下载记录" : result.getErrorMessage());
                } else {
                    statusLayout.showContent();
                }
            }
        });
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        DownloadBean item = (DownloadBean) adapter.items.get(position);
        // Only a finished row that is not installed yet is enabled: a tap installs its file.
        if (item.isComplete()) {
            // Reloads when the installer returns so the row reflects the outcome; the callback's
            // result value is not used.
            AppUpdateUtils.installApk((BaseActivity) getHostActivity(), item.getFilePath(), result -> reloadList());
        }
    }

    @Override
    public void onItemChildClick(RecyclerViewAdapter<?> adapter, View view, int position) {
        DownloadBean item = (DownloadBean) adapter.items.get(position);
        DownloadReceiver receiver = FileDownloader.SingletonHolder.instance.receiver;
        // With no receiver, neither button can act, so the tap is ignored.
        if (receiver == null) {
            return;
        }
        if (view.getId() == R.id.downloads_item_pause_or_resume) {
            if (item.isRunning()) {
                FileDownloader.SingletonHolder.instance.stopTask(item.getTaskId());
            } else {
                receiver.load(item.getTaskId()).ignoreCheckPermissions().resume();
            }
            // Updates the row at once rather than waiting for an event. It passes the opposite of
            // the running flag the row had when it was tapped.
            this.adapter.updateTaskState(item.getTaskId(), !item.isRunning(), false, false);
        } else if (view.getId() == R.id.downloads_item_delete) {
            // true also deletes the downloaded file.
            receiver.load(item.getTaskId()).ignoreCheckPermissions().cancel(true);
            // Removes the row by position at once. The cancel event, when it reaches this page,
            // calls reloadList and rereads the records anyway.
            this.adapter.items.remove(position);
            this.adapter.notifyDataSetChanged();
            // Deleting the last row switches to the empty text, because no reload runs on this
            // path.
            if (this.adapter.items.size() == 0) {
                statusLayout.showEmpty("暂无下载记录");
            }
        }
    }
}
