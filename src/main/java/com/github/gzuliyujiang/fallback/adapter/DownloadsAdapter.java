/*
 * Shows download tasks with their icon, name, size, speed, progress, completion date, install
 * status, and pause/resume and delete buttons. A full bind sets every field from the DownloadBean.
 * A "percent_and_speed" payload takes a shorter path that updates only progress, speed and the
 * pause icon. updateTaskState finds a task by id and writes its new state. It then either
 * refreshes that row or, if the task completed, removes the row and notifies the rows that
 * shifted. isComplete decides which views show: unfinished tasks show speed, progress and
 * pause/resume, and finished tasks show the date and install state.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.DownloadBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import app.util.DateFormatter;
import app.util.FileUtils;

public class DownloadsAdapter extends RecyclerViewAdapter {
    @Override
    public int getLayoutId() {
        return R.layout.adapter_downloads;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object object) {
        DownloadBean item = (DownloadBean) object;
        ImageView icon = holder.findView(R.id.downloads_item_icon);
        String logoUrl = item.getIcon();
        // An empty icon URL falls back to a local icon: the launcher icon when the name contains a
        // specific text, otherwise the generic placeholder.
        if (TextUtils.isEmpty(logoUrl)) {
            // 默认图标
            if (item.getName().contains("游戏魔方")) {
                icon.setImageResource(R.mipmap.ic_launcher);
            } else {
                icon.setImageResource(R.mipmap.icon_report_image);
            }
        } else {
            // 网络图标
            ImageLoaderHelper.loadImage(icon, logoUrl, R.mipmap.icon_report_image);
        }
        holder.setText(R.id.downloads_item_name, item.getName());
        holder.setText(R.id.downloads_item_size, FileUtils.formatSize(item.getFileSize()));

        // 下载速度
        holder.setVisible(R.id.downloads_item_speed, !item.isComplete());
        // Failure takes priority over speed. A speed of zero shows blank text rather than a
        // formatted "/s" value.
        if (item.isFailure()) {
            holder.setText(R.id.downloads_item_speed, "失败");
        } else if (item.getSpeed() == 0) {
            holder.setText(R.id.downloads_item_speed, "");
        } else {
            holder.setText(R.id.downloads_item_speed, FileUtils.formatSize(item.getSpeed()) + "/s");
        }

        // 下载进度
        holder.setVisible(R.id.downloads_item_progress, !item.isComplete());
        int currentProgress = item.getPercent();
        ProgressBar progressBar = holder.findView(R.id.downloads_item_progress);
        progressBar.setProgress(currentProgress);

        // 完成日期
        holder.setVisible(R.id.downloads_item_date, item.isComplete());
        // The date text is set even for unfinished tasks, although it is only visible once the
        // task is complete.
        holder.setText(R.id.downloads_item_date, DateFormatter.formatMillis(item.getCompleteTime(), "yyyy-MM-dd"));

        // 安装状态
        holder.setVisible(R.id.downloads_item_installed, item.isComplete());
        GameItemBean game = item.getGame();
        // The row is disabled when the package name is missing or the app is already installed. So
        // only a known, uninstalled game leaves the row enabled, and it is labelled "not
        // installed".
        if (game == null || TextUtils.isEmpty(game.getAndroidPackageName())) {
            holder.itemView.setEnabled(false);
            holder.setText(R.id.downloads_item_installed, "未指定包名");
            holder.setTextColor(R.id.downloads_item_installed, Color.RED);
        } else if (AppUtils.isApkInstalled(item.getFilePath()) || AppUtils.isAppInstalled(game.getAndroidPackageName())) {
            holder.itemView.setEnabled(false);
            holder.setText(R.id.downloads_item_installed, "已安装");
            holder.setTextColor(R.id.downloads_item_installed, 0xFFC9C9C9);
        } else {
            holder.itemView.setEnabled(true);
            holder.setText(R.id.downloads_item_installed, "未安装");
            holder.setTextColor(R.id.downloads_item_installed, 0xFFFF6A9C);
        }

        // 暂停或恢复
        holder.setVisible(R.id.downloads_item_pause_or_resume, !item.isComplete());
        // The icon shows the pause image while the task runs and the resume image otherwise.
        holder.setImageResource(R.id.downloads_item_pause_or_resume,
                item.isRunning() ? R.mipmap.icon_download_pause : R.mipmap.icon_download_resume);
        holder.addOnClickListener(R.id.downloads_item_pause_or_resume);

        // 删除
        holder.addOnClickListener(R.id.downloads_item_delete);
    }

    @Override
    public void onBindPayload(@NonNull RecyclerViewHolder holder, @NonNull Object object, @NonNull Object payload) {
        DownloadBean item = (DownloadBean) object;
        // 更新进度和下载速度
        if (TextUtils.equals(payload.toString(), "percent_and_speed")) {
            holder.setImageResource(R.id.downloads_item_pause_or_resume, R.mipmap.icon_download_pause);
            int currentProgress = item.getPercent();
            ProgressBar progressBar = holder.findView(R.id.downloads_item_progress);
            progressBar.setProgress(currentProgress);
            holder.setText(R.id.downloads_item_speed, FileUtils.formatSize(item.getSpeed()) + "/s");
        }
    }

    /**
     * Scans items in order for the first task with a matching id. updatePosition counts the tasks
     * skipped, so it ends as that task's index. Example: with ids 5, 8, 9 and taskId 9, the loop
     * breaks with updatePosition 2. If no id matches, it ends equal to items.size().
     */
    public void updateTaskState(long taskId, boolean isRunning, boolean isFailure, boolean isComplete) {
        int updatePosition = 0;
        for (Object object : items) {
            DownloadBean task = (DownloadBean) object;
            if (task.getTaskId() == taskId) {
                task.setRunning(isRunning);
                task.setFailure(isFailure);
                task.setComplete(isComplete);
                if (isComplete) {
                    // The completion time is stamped from the device clock at the moment the task
                    // is reported complete.
                    task.setCompleteTime(System.currentTimeMillis());
                }
                break;
            }
            ++updatePosition;
        }
        if (isComplete) {
            // The range check skips the removal when the scan found no matching task.
            if (updatePosition >= 0 && updatePosition < items.size()) {
                items.remove(updatePosition);
                notifyItemRemoved(updatePosition);
                // Once the last task is removed, a full data-set refresh is requested in addition
                // to the removal notice.
                if (items.size() == 0) {
                    notifyDataSetChanged();
                }
                // Rows after the removed one shift up and are marked changed. Example: removing
                // index 2 from 6 items leaves 5, so rows 2 to 4 (count 3) are refreshed.
                notifyItemRangeChanged(updatePosition, items.size() - updatePosition);
            }
        } else {
            notifyItemChanged(updatePosition);
        }
    }
}
