/*
 * Fetches one game's detail, keyed by the activity's gameCode and areaServiceId, and fills the
 * detail screen with it. doInBackground only sends the request, checks the response and returns
 * the GameDetailBean. onComplete stores that bean in activity.gameDetail and starts the background
 * image task, keeping its handle in activity.cancelable. It then sets up either the looping video
 * player or the plain cover, and fills the name, icon, tags, size, summary and screenshots. On
 * failure the status layout shows the error and the action button is hidden.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.adapter.GameTagsAdapter;
import com.github.gzuliyujiang.fallback.repository.backend.GameDetailApi;
import com.github.gzuliyujiang.fallback.repository.beans.GameContentBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameDetailBean;
import com.github.gzuliyujiang.scaffold.toolkit.BackgroundImageTask;
import com.github.gzuliyujiang.scaffold.toolkit.TextFormatter;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Objects;

import app.helpers.ImageLoaderHelper;
import json.JsonParser;
import app.ui.listener.WindowFlagConsumer;
import app.ui.listener.ExpandVisibilityTask;
import app.ui.listener.FullscreenClickListener;
import app.ui.listener.DetailPlayerListener;
import app.ui.listener.PlayerStateListener;
import app.repository.BaseRepository;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;
import app.util.StorageDirs;

public class GameDetailTask implements Task {
    public final GameDetailActivity activity;

    public GameDetailTask(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground() throws Exception {
        GameDetailApi api = new GameDetailApi();
        api.setGameCode(activity.gameCode);
        api.setAreaServiceId(activity.areaServiceId);
        String response = BaseRepository.executeRequest(api);
        GameContentBean bean = JsonParser.getInstance().fromJson(response, GameContentBean.class);
        BaseRepository.checkResponse(bean);
        // Only the gameDetail part is passed on, and onComplete casts taskResult.data back to
        // GameDetailBean.
        return bean.getGameDetail();
    }

    @Override
    public void onComplete(@NonNull TaskResult taskResult) {
        if (taskResult.isSuccess()) {
            activity.actionView.setEnabled(true);
            activity.statusLayout.showContent();
            // The later steps read the detail through this field, so it has to be set before any
            // of them run.
            activity.gameDetail = (GameDetailBean) taskResult.data;
            String detailBackground = activity.gameDetail.getDetailBackground();
            WindowFlagConsumer backgroundCallback = new WindowFlagConsumer(activity);
            // With a null background URL this throws before the image task starts, and none of the
            // screen setup below runs.
            Objects.requireNonNull(detailBackground, "Arguments is null");
            // The handle is kept on the activity so the image task can be reached after this
            // method returns.
            activity.cancelable = BackgroundTask.execute(new BackgroundImageTask(detailBackground, backgroundCallback));
            String gameVideo = activity.gameDetail.getGameVideo();
            // With no video the cover is shown. The player becomes INVISIBLE, not GONE, so it
            // still takes up its space in the layout.
            if (TextUtils.isEmpty(gameVideo)) {
                activity.coverView.setVisibility(View.VISIBLE);
                activity.videoView.setVisibility(View.INVISIBLE);
            } else {
                activity.orientationUtils = new OrientationUtils(activity, activity.videoView);
                // The orientation helper is created with rotation turned off, which matches
                // setRotateViewAuto(false) below. Full screen is then entered only through the
                // fullscreen button's own listener.
                activity.orientationUtils.setEnable(false);
                File videoDir = StorageDirs.getAppCacheDir(activity, "video");
                // The video is played while being cached into the app's "video" cache folder, with
                // no extra headers. The title passed here is the area-service name, but the title
                // view is hidden below.
                activity.videoView.setUp(gameVideo, true, videoDir, null, activity.gameDetail.getAreaServiceName());
                activity.videoView.setLooping(true);
                activity.videoView.setIsTouchWiget(true);
                activity.videoView.setIsTouchWigetFull(true);
                activity.videoView.setRotateViewAuto(false);
                activity.videoView.setNeedAutoAdaptation(false);
                activity.videoView.setNeedLockFull(true);
                activity.videoView.setNeedShowWifiTip(false);
                activity.videoView.setShowFullAnimation(false);
                // The player's thumbnail uses the same detail background and placeholder as the
                // cover.
                ImageLoaderHelper.loadImage((ImageView) activity.videoView.getThumbImageView(), activity.gameDetail.getDetailBackground(), R.mipmap.icon_report_image);
                activity.videoView.getTitleTextView().setVisibility(View.GONE);
                activity.videoView.getBackButton().setVisibility(View.GONE);
                activity.videoView.getFullscreenButton().setOnClickListener(new FullscreenClickListener(activity));
                activity.videoView.setVideoAllCallBack(new PlayerStateListener(activity));
                activity.videoView.setLockClickListener(new DetailPlayerListener(activity));
                // Autoplay happens only on Wi-Fi. It is checked first by the player library and
                // then by the cached networkType of the scaffold NetworkUtils singleton. On any
                // other network, playback waits for the user.
                if (NetworkUtils.isWifiConnected(activity)) {
                    activity.videoView.getCurrentPlayer().startPlayLogic();
                } else {
                    com.github.gzuliyujiang.scaffold.toolkit.NetworkUtils networkUtils;
                    synchronized (com.github.gzuliyujiang.scaffold.toolkit.NetworkUtils.class) {
                        networkUtils = com.github.gzuliyujiang.scaffold.toolkit.NetworkUtils.Holder.INSTANCE;
                    }
                    if (TextUtils.equals(networkUtils.networkType, "WIFI")) {
                        activity.videoView.getCurrentPlayer().startPlayLogic();
                    }
                }
            }
            // The cover is loaded whether or not the video branch ran.
            ImageLoaderHelper.loadImage(activity.coverView, activity.gameDetail.getDetailBackground(), R.mipmap.icon_report_image);
            activity.nameView.setBackgroundResource(R.drawable.transparent);
            activity.nameView.setText(activity.gameDetail.getAreaServiceName());
            ImageLoaderHelper.loadImage(activity.iconView, activity.gameDetail.getLogoUrl(), R.mipmap.icon_report_image);
            activity.tagsView.setAdapter(new GameTagsAdapter(activity.gameDetail.getGameLable()));
            activity.sizeView.setBackgroundResource(R.drawable.transparent);
            activity.sizeView.setText(activity.gameDetail.getGameFileDisplaySize());
            activity.statusView.setBackgroundResource(R.drawable.transparent);
            // This is called only after gameDetail is set and the name and size views are filled.
            activity.updateActionButton();
            activity.summaryView.setBackgroundResource(R.drawable.transparent);
            activity.summaryView.setText(TextFormatter.format(activity.gameDetail.getGameDesc()));
            // Posted rather than called directly, so ExpandVisibilityTask runs on a later turn of
            // the main-thread queue, after the new summary text has had a chance to lay out.
            activity.summaryView.post(new ExpandVisibilityTask(activity));
            activity.screenshotBanner.setDatas(activity.gameDetail.getPhotoList());
        } else {
            // The action button was enabled only in the success branch, so on failure it stays
            // disabled and is hidden as well.
            activity.statusLayout.showError(taskResult.getErrorMessage());
            activity.actionView.setVisibility(View.INVISIBLE);
        }
    }
}
