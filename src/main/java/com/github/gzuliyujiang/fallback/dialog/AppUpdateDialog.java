/*
 * Shows an update prompt with the next version number, downloads the update package on request,
 * and shows an install button when the download completes. onShow registers the dialog with the
 * shared FileDownloader so the @Download callbacks reach it, and onDismiss unregisters it. Each
 * callback ignores tasks whose key differs from the version's download URL. initData reads the
 * view fields that initView fills, so initView has to run first. downloadFilePath is set only by
 * onTaskComplete and is read by the install click.
 */
package com.github.gzuliyujiang.fallback.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.helpers.ActivityUpdateCallback;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.task.DownloadTask;
import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.AppVersionBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.util.AppUpdateUtils;
import com.github.gzuliyujiang.scaffold.dialog.BaseDialog;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;
import com.github.gzuliyujiang.scaffold.widget.EnhancedProgressBar;

import app.repository.FileDownloader;
import app.util.StorageDirs;
import app.util.ToastUtils;
import log.Logger;
import json.JsonParser;

import java.io.File;

public class AppUpdateDialog extends BaseDialog implements View.OnClickListener {
    public final AppVersionBean versionInfo;
    public final InstallListener listener;
    public View tipsContainer;
    public TextView tipsTitle;
    public View downloadContainer;
    public TextView statusText;
    public EnhancedProgressBar progressBar;
    public TextView actionButton;
    public TextView installButton;
    public ImageView closeButton;
    /**
     * Null until a download completes; the install button becomes visible in the same step that
     * sets it.
     */
    public String downloadFilePath;

    public AppUpdateDialog(@NonNull FragmentActivity context, @NonNull AppVersionBean versionInfo, InstallListener listener) {
        super(context, com.github.gzuliyujiang.scaffold.R.style.DialogTheme);
        this.versionInfo = versionInfo;
        this.listener = listener;
    }

    @Override
    public void initData() {
        Logger.info("dialog initData");
        // Back presses and outside touches cannot close the dialog. It closes only through the
        // close button, the install flow failing to start, or an explicit dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (isOptionalUpdate()) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
        // The width is 70% of the screen width; for example, a 1080 px screen gives a 756 px
        // dialog.
        setWidth((int) (tipsContainer.getResources().getDisplayMetrics().widthPixels * 0.7f));
        tipsContainer.setVisibility(View.VISIBLE);
        tipsTitle.setText(String.format("发现新版本 %s", versionInfo.getNextVer()));
        downloadContainer.setVisibility(View.GONE);
        actionButton.setOnClickListener(this);
        installButton.setVisibility(View.GONE);
        installButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Logger.info("dialog initView");
        tipsContainer = findViewById(R.id.app_update_tips_container);
        tipsTitle = findViewById(R.id.app_update_tips_title);
        downloadContainer = findViewById(R.id.app_update_download_container);
        statusText = findViewById(R.id.app_update_status);
        progressBar = findViewById(R.id.app_update_progress);
        actionButton = findViewById(R.id.app_update_action);
        installButton = findViewById(R.id.app_update_install);
        closeButton = findViewById(R.id.app_update_close);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    public final boolean isOptionalUpdate() {
        // Only the exact string "0" counts as optional. Any other value, including null, makes the
        // update forced and hides the close button.
        return TextUtils.equals(versionInfo.getForceUpdate(), "0");
    }

    @Keep
    @Download.onWait
    public void onWait(DownloadTask task) {
        // Every handler begins with this key check, so only the task keyed by this version's
        // download URL updates the dialog.
        if (!task.getKey().equals(versionInfo.getDownloadUrl())) {
            return;
        }
        logTask(task, "wait");
    }

    @Keep
    @Download.onPre
    public void onPre(DownloadTask task) {
        if (!task.getKey().equals(versionInfo.getDownloadUrl())) {
            return;
        }
        logTask(task, "pre");
    }

    @Keep
    @Download.onTaskStart
    public void onTaskStart(DownloadTask task) {
        if (!task.getKey().equals(versionInfo.getDownloadUrl())) {
            return;
        }
        logTask(task, "start");
    }

    @Keep
    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        if (!task.getKey().equals(versionInfo.getDownloadUrl())) {
            return;
        }
        logTask(task, "running");
        progressBar.setProgress(task.getPercent());
    }

    @Keep
    @Download.onTaskResume
    public void onTaskResume(DownloadTask task) {
        if (!task.getKey().equals(versionInfo.getDownloadUrl())) {
            return;
        }
        logTask(task, "resume");
    }

    @Keep
    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        if (!task.getKey().equals(versionInfo.getDownloadUrl())) {
            return;
        }
        logTask(task, "stop");
        statusText.setText("下载已停止");
    }

    @Keep
    @Download.onTaskCancel
    public void onTaskCancel(DownloadTask task) {
        if (!task.getKey().equals(versionInfo.getDownloadUrl())) {
            return;
        }
        logTask(task, "cancel");
    }

    @Keep
    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        if (!task.getKey().equals(versionInfo.getDownloadUrl())) {
            return;
        }
        logTask(task, "fail");
        statusText.setText("下载失败");
        // After a failure, only an optional update gets its close button back; a forced update
        // keeps the button hidden.
        if (isOptionalUpdate()) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Keep
    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        if (!task.getKey().equals(versionInfo.getDownloadUrl())) {
            return;
        }
        logTask(task, "complete");
        statusText.setText("下载完成");
        // The bar is forced to 100 here, so it ends full even if the last running event reported a
        // lower percent.
        progressBar.setProgress(100);
        installButton.setVisibility(View.VISIBLE);
        // Saved for the install click, which passes this path to the installer.
        downloadFilePath = task.getFilePath();
    }

    public final void logTask(DownloadTask task, String tag) {
        Logger.debug("AppUpdate<<<FileDownloader>>>%s: taskId=%s, key=%s, path=%s",
                tag, task.getDownloadEntity().getId(), task.getKey(), task.getFilePath());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.app_update_action) {
            String downloadUrl = versionInfo.getDownloadUrl();
            Logger.info("Download: " + downloadUrl);
            // A null or empty URL shows a message and closes the dialog instead of starting a
            // download.
            if (TextUtils.isEmpty(downloadUrl)) {
                ToastUtils.show("未配置下载地址！");
                dismiss();
                return;
            }
            // The package always goes to update.apk under the app's download directory, so every
            // update download uses the same path.
            String path = new File(StorageDirs.getAppFilesDir(getContext(), "download"), "update.apk").getAbsolutePath();
            // Describes this app as a GameItemBean. The item's name is the app name followed by
            // the next version, and the item is serialized to JSON and passed to createTask with
            // the URL and path.
            GameItemBean gameToDownload = new GameItemBean();
            gameToDownload.setLogoUrl("");
            gameToDownload.setAndroidPackageName(AppUtils.application.getPackageName());
            gameToDownload.setAreaServiceName(AppUtils.getAppName() + " " + versionInfo.getNextVer());
            gameToDownload.setGameName(gameToDownload.getAreaServiceName());
            gameToDownload.setGameDesc(versionInfo.getDescription());
            gameToDownload.setDownUrl(versionInfo.getDownloadUrl());
            long taskId = FileDownloader.SingletonHolder.instance.createTask(downloadUrl, path, JsonParser.getInstance().toJson(gameToDownload));
            // Only a positive task id counts as success. On success, the tips area is swapped for
            // the progress area; otherwise the dialog shows a message and closes.
            if (taskId > 0) {
                tipsContainer.setVisibility(View.GONE);
                downloadContainer.setVisibility(View.VISIBLE);
                statusText.setText("下载中...");
            } else {
                ToastUtils.show("创建下载任务失败");
                dismiss();
            }
        } else if (id == R.id.app_update_install) {
            // The listener is cast to ActivityUpdateCallback, and that callback's activity is used
            // to install the saved file.
            if (listener != null) {
                isOptionalUpdate();
                AppUpdateUtils.installApk(((ActivityUpdateCallback) listener).activity, downloadFilePath, null);
            }
        } else if (id == R.id.app_update_close) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Logger.info("dialog onDismiss");
        // Pairs with the registration in onShow, so download callbacks stop reaching the dialog
        // once it is closed.
        FileDownloader.SingletonHolder.instance.unregister();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Logger.info("dialog onShow");
        FileDownloader.SingletonHolder.instance.registerObserver(this);
    }

    /**
     * Declares no methods; the install click reaches an activity only by casting the listener to
     * ActivityUpdateCallback.
     */
    public interface InstallListener {
    }

}
