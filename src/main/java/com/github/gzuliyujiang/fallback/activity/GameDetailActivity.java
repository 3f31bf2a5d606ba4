/*
 * Shows one game's detail page and drives its download, install and launch from a single action
 * button. launch() puts the game's code, area service id and URL into extras, onSaveState reads
 * them back, initView binds the views, and initListener wires listeners and starts GameDetailTask
 * to load the detail. updateActionButton and refreshDownloadState choose the button text from
 * install state and from the FileDownloader entity stored under downUrl. Aria download callbacks,
 * filtered by URL, keep running, filePath and taskId in step with the UI and broadcast the game as
 * JSON. onClick reads those same fields to decide whether to stop, install or start a download.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.WindowCompat;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.GameScreenshotAdapter;
import com.github.gzuliyujiang.fallback.adapter.GameTagsAdapter;
import com.github.gzuliyujiang.fallback.dialog.ConfirmDialog;
import com.github.gzuliyujiang.fallback.repository.beans.GameDetailBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameScreenshotBean;
import com.github.gzuliyujiang.fallback.service.GameVpnService;
import com.github.gzuliyujiang.fallback.util.AppUpdateUtils;
import com.github.gzuliyujiang.fallback.widget.CoverVideoView;
import com.github.gzuliyujiang.fallback.widget.XCollapsingToolbarLayout;
import com.github.gzuliyujiang.scaffold.basic.GalleryActivity;
import com.github.gzuliyujiang.scaffold.decoration.HorizontalItemDecoration;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;
import com.github.gzuliyujiang.scaffold.toolkit.NetworkChangeNotifier;
import com.github.gzuliyujiang.scaffold.toolkit.NetworkUtils;
import com.github.gzuliyujiang.scaffold.toolkit.NetworkLifecycleObserver;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;
import com.github.gzuliyujiang.scaffold.widget.TitleBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.helpers.GameBoostHelper;
import app.ui.listener.StringLogger;
import app.ui.listener.ExpandToggleTask;
import app.ui2.StatusBarHelper;
import json.JsonParser;
import log.Logger;
import app.repository.FileDownloader;
import app.task.BackgroundTask;
import app.util.DensityUtils;
import app.util.FileUtils;
import app.util.StorageDirs;
import app.task.TaskResult;
import app.util.ToastUtils;

/**
 * 游戏详情页面
 */
public class GameDetailActivity extends XBaseActivity 
    implements XCollapsingToolbarLayout.ScrimsListener, View.OnClickListener, OnBannerListener, NetworkUtils.NetworkChangeListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Extras read back in onSaveState; launch() writes them under the same keys, so a key
     * renamed in one place must be renamed in the other.
     */
    public String gameCode;
    /**
     * Copied from the extras, which start out empty.
     */
    public String areaServiceId;
    /**
     * The URL from the launching item. refreshDownloadState replaces it with the detail's own URL
     * whenever that URL is a network URL.
     */
    public String downUrl;
    public GameDetailBean gameDetail;
    /**
     * True while this game's download is active. onClick shows the stop dialog instead of starting
     * or installing while it is set.
     */
    public boolean running = false;
    /**
     * Set only when a finished download's file path is known, and reset to "" on stop, cancel,
     * fail or running. onResume and onClick treat a non-empty value as "ready to install".
     */
    public String filePath = "";
    /**
     * The id of this game's download task; -1 means none has been looked up or created yet. The
     * stop dialog passes it to stopTask.
     */
    public long taskId = -1;
    public MultiStatusLayout statusLayout;
    public TextView actionView;
    public ProgressBar progressBar;
    public TextView progressHintView;
    /**
     * A background job that onDestroy cancels when it is non-null.
     */
    public BackgroundTask<?> cancelable = null;

    /** 播放相关 **/
    public XCollapsingToolbarLayout collapsingToolbar;
    public CoverVideoView videoView;
    public ImageView coverView;
    /**
     * Guards the player calls in onConfigurationChanged and onDestroy, so the player is only
     * touched after it is marked ready.
     */
    public boolean playerReady;
    /**
     * Set in onPause and cleared in onResume, so rotation is not passed to the player while the
     * page is in the background.
     */
    public boolean paused;
    public OrientationUtils orientationUtils;

    public TitleBar titleBar;
    public ImageView iconView;
    public TextView nameView;
    public RecyclerView tagsView;
    public TextView sizeView;
    public TextView statusView;
    public TextView summaryView;
    public TextView foldView;
    public Banner<GameScreenshotBean, GameScreenshotAdapter> screenshotBanner;

    /**
     * The caller must pass a non-null item; its three values become the extras that onSaveState
     * reads, with "" as the default for any that are missing.
     */
    public static void launch(Context context, GameItemBean gameItem) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("gameCode", gameItem.getGameCode());
        intent.putExtra("areaServiceId", gameItem.getAreaServiceId());
        intent.putExtra("downUrl", gameItem.getDownUrl());
        context.startActivity(intent);
    }

    /**
     * Restarts video playback only when the new network type is exactly "WIFI"; any other type
     * leaves the player as it is. The player call is posted to the main looper so it runs on the
     * UI thread whatever thread delivers the change.
     */
    @Override public void onNetworkChanged(final String networkType) {
        StringLogger.log("onNetworkChanged: networkType=", networkType);
        if (videoView == null) return;
        Runnable runnable = () -> {
            if (TextUtils.equals(networkType, "WIFI")) {
                videoView.getCurrentPlayer().startPlayLogic();
            }
        };
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override public void onAttachContext(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        NetworkUtils networkUtils;
        // Reads the shared NetworkUtils instance while holding the class lock.
        synchronized (NetworkUtils.class) {
            networkUtils = NetworkUtils.Holder.INSTANCE;
        }
        // 跟随页面生命周期监听网络变化
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkUtils.NetworkCallbackImpl networkCallback = new NetworkUtils.NetworkCallbackImpl(connectivityManager);
            NetworkChangeNotifier notifier = new NetworkChangeNotifier(networkUtils, this);
            getLifecycle().addObserver(new NetworkLifecycleObserver(networkUtils, networkCallback, notifier, connectivityManager));
        }
        // Lets FileDownloader route task events to this activity; onDestroy undoes it.
        FileDownloader.SingletonHolder.instance.registerObserver(this);
    }

    @Override public void OnBannerClick(Object data, int position) {
        GameScreenshotBean gameScreenshot = (GameScreenshotBean) data;
        // Clicks before the detail has loaded are ignored.
        if (gameDetail == null) {
            return;
        }
        // Opens the gallery on every screenshot of the game, starting at the clicked banner
        // position, rather than on the single clicked item.
        ArrayList<String> imageList = new ArrayList<>();
        for (GameScreenshotBean item : gameDetail.getPhotoList()) {
            imageList.add(item.getGameUrl());
        }
        GalleryActivity.start(this, imageList, position);
    }

    @Override public void onSaveState(@NonNull Bundle arguments) {
        gameCode = arguments.getString("gameCode", "");
        areaServiceId = arguments.getString("areaServiceId", "");
        downUrl = arguments.getString("downUrl", "");
    }

    @Override public void onScrimsShown(boolean shown) {
        // Once the toolbar scrim appears, the status bar keeps the window colour, icons turn to
        // the icon colour and the video pauses. When the scrim hides, the video resumes.
        if (shown) {
            setWindowStatusBarColor(getWindow(), getWindow().getStatusBarColor());
            titleBar.getIconView().setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorIcon)));
            videoView.getCurrentPlayer().onVideoPause();
        } else {
            // When the cover's tag holds an integer colour it replaces the current status bar
            // colour. A tag that is missing or does not parse leaves the current colour, because
            // the parse failure is swallowed.
            Object tag = coverView.getTag();
            int statusBarColor = getWindow().getStatusBarColor();
            if (tag != null) {
                try {
                    statusBarColor = Integer.parseInt(tag.toString());
                } catch (Exception ignore) {

                }
            }
            setWindowStatusBarColor(getWindow(), statusBarColor);
            titleBar.getIconView().setImageTintList(ColorStateList.valueOf(Color.WHITE));
            videoView.getCurrentPlayer().onVideoResume(false);
        }
    }

    @Override public void initListener() {
        // Lets content draw under the status bar; the title bar is then pushed down by the status
        // bar height so it is not covered.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        addMarginTopEqualStatusBarHeight(titleBar);
        statusLayout.getTextView().setTextSize(12);
        collapsingToolbar.setOnScrimsListener(this);
        coverView.setOnClickListener(this);
        tagsView.addItemDecoration(new HorizontalItemDecoration(this, 7));
        foldView.setOnClickListener(this);
        screenshotBanner.addBannerLifecycleObserver(this);
        screenshotBanner.setUserInputEnabled(true);
        screenshotBanner.setAdapter(new GameScreenshotAdapter());
        screenshotBanner.setBannerGalleryEffect(15, 10);
        screenshotBanner.setOnBannerListener(this);
        actionView.setOnClickListener(this);
        actionView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        progressBar.setOnClickListener(this);
        progressHintView.setVisibility(View.INVISIBLE);
        progressHintView.setOnClickListener(this);
        // Loading state and a disabled action button hold until the detail arrives, so the button
        // cannot act on a null gameDetail. The two empty tags fill the tag row meanwhile.
        statusLayout.showLoading(true);
        tagsView.setAdapter(new GameTagsAdapter(Arrays.asList("", "")));
        actionView.setEnabled(false);
        // Loads the game detail in the background using this activity.
        GameDetailTask detailTask = new GameDetailTask(this);
        BackgroundTask.execute(detailTask);
    }

    /**
     * Requires gameDetail to be non-null. Returns early, leaving the caller's text in place, when
     * the downloader has no entity for this URL.
     */
    public final void refreshDownloadState() {
        // Reconciles the two URLs. A network URL in the detail wins and is copied into downUrl;
        // otherwise the launch URL is written into the detail, so both point at the same download
        // key.
        if (URLUtil.isNetworkUrl(gameDetail.getDownUrl())) {
            downUrl = gameDetail.getDownUrl();
        } else {
            gameDetail.setDownUrl(downUrl);
        }
        DownloadEntity downloadEntity = FileDownloader.SingletonHolder.instance.getTaskEntity(downUrl);
        Logger.d("url %s download entity is %s", downUrl, downloadEntity);
        if (downloadEntity == null) {
            return;
        }
        // The button and progress widgets are reset first, and only the running state below shows
        // the progress bar instead of the button.
        taskId = downloadEntity.getId();
        actionView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        progressHintView.setVisibility(View.INVISIBLE);
        switch (downloadEntity.getState()) {
            case 1: // 下载完成
                running = false;
                filePath = downloadEntity.getFilePath();
                gameDetail.setSavedPath(filePath);
                // A finished download has three outcomes, checked in order: the APK is installed,
                // the file exists and can be installed, or the file is gone and must be downloaded
                // again.
                if (AppUtils.isApkInstalled(filePath)) {
                    statusView.setText("已安装");
                    actionView.setText("一键加速");
                } else if (FileUtils.exists(new File(filePath))) {
                    statusView.setText("下载完成");
                    actionView.setText("立即安装");
                } else {
                    statusView.setText("文件损坏");
                    actionView.setText("重新下载");
                }
                break;
            case 4: // 下载中
                running = true;
                filePath = "";
                statusView.setText("下载中");
                actionView.setText("下载中");
                actionView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressHintView.setVisibility(View.VISIBLE);
                break;
            case 2: // 下载停止
                running = false;
                filePath = "";
                statusView.setText("下载停止");
                actionView.setText("继续下载");
                break;
            default:
                break;
        }
    }

    /**
     * Logs the event name with the task's entity id, key and file path.
     */
    public final void logTaskEvent(DownloadTask task, String event) {
        DownloadEntity entity = task.getDownloadEntity();
        String logInfo = "GameDownload<<<FileDownloader>>>%s: taskId=%s, key=%s, path=%s";
        Logger.d(
                logInfo,
                event,
                entity.getId(),
                task.getKey(),
                task.getFilePath()
        );
    }

    @Keep
    @Download.onPre
    public void onPre(DownloadTask task) {
        logTaskEvent(task, "pre");
        // Each handler below ignores events until the detail has loaded and ignores tasks for
        // other games, matching the task key against the detail's download URL.
        if (gameDetail == null || !task.getKey().equals(gameDetail.getDownUrl())) {
            return;
        }
        running = true;
        statusView.setText("下载中");
        actionView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressHintView.setVisibility(View.VISIBLE);
        // Draws the starting progress at once, so the bar does not appear empty.
        updateProgress(task);
    }

    @Keep
    @Download.onTaskStart
    public void onTaskStart(DownloadTask task) {
        logTaskEvent(task, "start");
        if (gameDetail == null || !task.getKey().equals(gameDetail.getDownUrl())) {
            return;
        }
        running = true;
    }

    @Keep
    @Download.onTaskStop
    public void onTaskStop(DownloadTask task) {
        logTaskEvent(task, "stop");
        if (gameDetail == null || !task.getKey().equals(gameDetail.getDownUrl())) {
            return;
        }
        // A stop keeps the partial download: filePath is cleared so onClick does not install, and
        // the button offers to continue. It broadcasts a running update (now false) rather than a
        // completion.
        running = false;
        filePath = "";
        statusView.setText("下载停止");
        actionView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        progressHintView.setVisibility(View.INVISIBLE);
        actionView.setText("继续下载");
        broadcastDownloadRunning();
    }

    @Keep
    @Download.onTaskCancel
    public void onTaskCancel(DownloadTask task) {
        logTaskEvent(task, "cancel");
        if (gameDetail == null || !task.getKey().equals(gameDetail.getDownUrl())) {
            return;
        }
        running = false;
        filePath = "";
        statusView.setText("下载取消");
        actionView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        progressHintView.setVisibility(View.INVISIBLE);
        actionView.setText("继续下载");
        // A cancel is broadcast as a completion, with running false and an empty saved path.
        broadcastDownloadComplete();
    }

    @Keep
    @Download.onWait
    public void onWait(DownloadTask task) {
        logTaskEvent(task, "wait");
    }

    /**
     * Requires gameDetail to be non-null. Marks the game as not running, stores filePath as its
     * saved path, and sends the whole detail as JSON under the "game" key.
     */
    public final void broadcastDownloadComplete() {
        gameDetail.setRunning(false);
        gameDetail.setSavedPath(filePath);
        Bundle bundle = new Bundle();
        bundle.putString("game", JsonParser.getInstance().toJson(gameDetail));
        BroadcastUtils.send("com.gamescube.action.DOWNLOAD_COMPLETE", bundle);
    }

    /**
     * Sends the detail with its running flag copied from the current running field. It is called
     * on each progress tick and on stop.
     */
    public final void broadcastDownloadRunning() {
        gameDetail.setRunning(running);
        Bundle bundle = new Bundle();
        bundle.putString("game", JsonParser.getInstance().toJson(gameDetail));
        BroadcastUtils.send("com.gamescube.action.DOWNLOAD_RUNNING", bundle);
    }

    @Keep
    @Download.onTaskResume
    public void onTaskResume(DownloadTask task) {
        logTaskEvent(task, "resume");
    }

    @Keep
    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        logTaskEvent(task, "running");
        if (gameDetail == null || !task.getKey().equals(gameDetail.getDownUrl())) {
            return;
        }
        running = true;
        // Each progress event redraws the bar and broadcasts, so other listeners track progress as
        // well.
        updateProgress(task);
        broadcastDownloadRunning();
    }

    @Keep
    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        logTaskEvent(task, "fail");
        if (gameDetail == null || !task.getKey().equals(gameDetail.getDownUrl())) {
            return;
        }
        running = false;
        filePath = "";
        statusView.setText("下载失败");
        actionView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        progressHintView.setVisibility(View.INVISIBLE);
        actionView.setText("重新下载");
        broadcastDownloadComplete();
    }

    @Keep
    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        logTaskEvent(task, "complete");
        if (gameDetail == null || !task.getKey().equals(gameDetail.getDownUrl())) {
            return;
        }
        running = false;
        // Stores the finished file's path, which makes the next action click install it instead of
        // downloading again.
        filePath = task.getFilePath();
        statusView.setText("下载完成");
        actionView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        progressHintView.setVisibility(View.INVISIBLE);
        actionView.setText("立即安装");
        broadcastDownloadComplete();
    }

    /**
     * The bar never shows less than 20: a 5% download draws at 20, and a 63% one draws at 63. The
     * hint shows the formatted downloaded size over the total size.
     */
    public final void updateProgress(DownloadTask task) {
        AbsEntity entity = task.getDownloadEntity();
        progressBar.setProgress(Math.max(20, entity.getPercent()));
        String current = FileUtils.formatSize(entity.getCurrentProgress());
        String size = FileUtils.formatSize(entity.getFileSize());
        progressHintView.setText(String.format("%s/%s", current, size));
    }

    /**
     * Requires gameDetail to be non-null. The branches are tried in order, so a missing package
     * name hides the button even when the game is boosting or installed. Only the last branch asks
     * the downloader, and refreshDownloadState may then overwrite its "not downloaded" text with
     * the real download state.
     */
    public final void updateActionButton() {
        actionView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(gameDetail.getAndroidPackageName())) {
            statusView.setText("暂无资源");
            statusView.setTextColor(0xFF999999);
            actionView.setVisibility(View.INVISIBLE);
            actionView.setBackgroundResource(R.drawable.shape_ellipse_dark_gray);
            actionView.setTextColor(0xFF8E8E8E);
            actionView.setText("一键加速");
        } else if (TextUtils.equals("加速成功", GameVpnService.boostStatus) && Objects.equals(GameVpnService.boostingGame, gameDetail)) {
            statusView.setText("加速中");
            statusView.setTextColor(0xFF60D837);
            actionView.setBackgroundResource(R.drawable.shape_border_ellipse_cyan);
            actionView.setTextColor(0xFF007A78);
            actionView.setText("加速中");
        } else if (AppUtils.isApkInstalled(gameDetail.getSavedPath()) ||
                AppUtils.isAppInstalled(gameDetail.getAndroidPackageName())) {
            statusView.setText("已安装");
            statusView.setTextColor(0xFF60D837);
            // Installed games with a matching area offer a server choice; the others start the
            // game directly.
            if (GameBoostHelper.hasYuelunArea(gameDetail)) {
                actionView.setBackgroundResource(R.drawable.shape_ellipse_cyan);
                actionView.setTextColor(0xFF007A78);
                actionView.setText("选择加速区服");
            } else {
                actionView.setBackgroundResource(R.drawable.shape_ellipse_yellow);
                actionView.setTextColor(0xFF433200);
                actionView.setText("启动游戏");
            }
        } else if (TextUtils.isEmpty(gameDetail.getDownUrl())) {
            statusView.setText("暂无资源");
            statusView.setTextColor(0xFF999999);
            actionView.setVisibility(View.INVISIBLE);
            actionView.setBackgroundResource(R.drawable.shape_ellipse_dark_gray);
            actionView.setTextColor(0xFF8E8E8E);
            actionView.setText("一键下载");
        } else {
            statusView.setText("未下载");
            statusView.setTextColor(0xFF999999);
            actionView.setBackgroundResource(R.drawable.shape_ellipse_blue);
            actionView.setTextColor(0xFF00778D);
            actionView.setText("一键下载");
            refreshDownloadState();
        }
    }

    @Override public void onBackPressed() {
        // Returns the player to portrait before asking the video manager to leave full-screen. If
        // it did leave full-screen, the back press is consumed and the page stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.game_detail_cover) {
            // The cover click opens the gallery on the single detail background image.
            GameItemBean game = gameDetail;
            if (game == null) {
                ToastUtils.show("游戏详情数据错误");
                return;
            }
            String cover = game.getDetailBackground();
            ArrayList<String> coverList = new ArrayList<>();
            coverList.add(cover);
            GalleryActivity.start(this, coverList, 0);
        } else if (id == R.id.game_detail_summary_fold) {
            summaryView.post(new ExpandToggleTask(this));
        } else if (id == R.id.game_detail_progress || id == R.id.game_detail_progress_hint
                || id == R.id.game_detail_action) {
            // A non-null result from startGame means the game was handled there, so none of the
            // download steps below run.
            if (GameBoostHelper.startGame(this, gameDetail) != null) {
                return;
            }
            // While downloading, the action asks for confirmation and then stops the task by
            // taskId. Cancelling the dialog does nothing.
            if (running) {
                ConfirmDialog dialog = ConfirmDialog.createAndShow(this);
                dialog.contentText.setText(gameDetail.getAreaServiceName() + "正在下载中，确认是否停止？");
                dialog.listener = new ConfirmDialog.ConfirmListener() {
                    @Override public void onConfirm() {
                        FileDownloader.SingletonHolder.instance.stopTask(taskId);
                    }

                    @Override public void onCancel() {

                    }
                };
                return;
            }
            // Installs only when a completed path is recorded and the file still exists. After the
            // installer returns, the state is re-read whatever the result.
            if (!TextUtils.isEmpty(filePath) && FileUtils.exists(new File(filePath))) {
                AppUpdateUtils.installApk(this, filePath, new ActivityResultCallback<Object>() {
                    @Override public void onActivityResult(Object result) {
                        // 不管安装是否成功
                        refreshDownloadState();
                    }
                });
                return;
            }
            // A download needs storage permission. Once it is granted, the URL must be non-empty
            // and a network URL before a task is created.
            requestPermissionWithDialog(this.activityResultDelegate, "android.permission.WRITE_EXTERNAL_STORAGE",
                    "需要外部存储权限才能下载，确认是否授予？",
                    new Consumer<Boolean>() {
                        @Override public void accept(Boolean granted) {
                            if (granted == null || !granted) {
                                ToastUtils.show("该功能必须要授予存储权限哦！");
                                return;
                            }
                            String url = gameDetail.getDownUrl();
                            if (TextUtils.isEmpty(url)) {
                                ToastUtils.show("暂无下载资源，请联系客服");
                                return;
                            }
                            if (!URLUtil.isNetworkUrl(url)) {
                                ToastUtils.show("下载地址无效，请联系客服");
                                return;
                            }
                            // The file goes into the app's "download" directory under a name
                            // derived from the URL; for example, a URL whose path ends in game.apk
                            // saves as game.apk.
                            File dir = StorageDirs.getAppFilesDir(getApplicationContext(), "download");
                            String fileName;
                            if (url != null) {
                                if (URLUtil.isValidUrl(url)) {
                                    fileName = URLUtil.guessFileName(url, null, null);
                                } else {
                                    try {
                                        fileName = new File(url).getName();
                                    } catch (Exception e) {
                                        fileName = "";
                                    }
                                }
                            } else {
                                fileName = "";
                            }
                            String path = new File(dir, fileName).getAbsolutePath();
                            // The detail JSON travels with the task. A returned id of zero or less
                            // is treated as a failure to create it.
                            taskId = FileDownloader.SingletonHolder.instance
                                    .createTask(url, path, JsonParser.getInstance().toJson(gameDetail));

                            if (taskId <= 0) {
                                ToastUtils.show("创建下载任务失败");
                            }
                        }
                    });
        }
    }

    @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation reaches the player only when it is ready and the page is in the foreground.
        if (playerReady && !paused) {
            videoView.onConfigurationChanged(this, newConfig, orientationUtils, true, false);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Releases the player only if it was marked ready, then drops orientation listeners and
        // cancels any pending background job.
        if (playerReady) {
            videoView.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Pairs with registerObserver in onAttachContext.
        FileDownloader.SingletonHolder.instance.unregister();
        if (cancelable != null) {
            cancelable.cancel(true);
        }
    }

    @Override public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        if (coverView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
        // The cover shrinks to 100dp in multi-window mode and returns to 202dp outside it, then
        // re-lays out.
        if (isInMultiWindowMode) {
            layoutParams.height = DensityUtils.dp2px(coverView, 100);
        } else {
            layoutParams.height = DensityUtils.dp2px(coverView, 202);
        }
        coverView.requestLayout();
    }

    @Override public void onPause() {
        super.onPause();
        videoView.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        paused = true;
    }

    @Override public void onResume() {
        super.onResume();
        // A non-empty filePath means a download finished, so the button is recomputed on return,
        // for example after leaving the installer.
        if (!TextUtils.isEmpty(filePath)) {
            updateActionButton();
        }
        videoView.getCurrentPlayer().onVideoResume(false);
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        paused = false;
    }

    /**
     * Every view must be bound here before initListener uses them, or those calls would hit null
     * fields.
     */
    @Override public void initView() {
        statusLayout = findViewById(R.id.game_detail_multi_status);
        collapsingToolbar = findViewById(R.id.game_detail_collapsing);
        videoView = findViewById(R.id.game_detail_video);
        coverView = findViewById(R.id.game_detail_cover);
        titleBar = findViewById(R.id.game_detail_title);
        iconView = findViewById(R.id.game_detail_icon);
        nameView = findViewById(R.id.game_detail_name);
        tagsView = findViewById(R.id.game_detail_tags);
        sizeView = findViewById(R.id.game_detail_size);
        statusView = findViewById(R.id.game_detail_status);
        summaryView = findViewById(R.id.game_detail_summary_content);
        foldView = findViewById(R.id.game_detail_summary_fold);
        screenshotBanner = findViewById(R.id.game_detail_screenshot);
        actionView = findViewById(R.id.game_detail_action);
        progressBar = findViewById(R.id.game_detail_progress);
        progressHintView = findViewById(R.id.game_detail_progress_hint);
    }

    @Override public int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    /**
     * Applies the status bar height as top padding through StatusBarHelper.
     */
    @Override public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }
}
