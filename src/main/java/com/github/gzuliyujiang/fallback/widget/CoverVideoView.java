/*
 * A GSY standard video player with its own layout, a transparent cover and top bar, a hidden back
 * button and title, a center-cropped thumbnail, and an extra volume button at the start of the
 * bottom control bar. The static block sets library-wide options when the class loads: the Exo2
 * player manager, TextureView rendering and the full-screen show type. These then apply to every
 * player created after that point. Tapping the volume button hides the play button and the control
 * bar, shows a volume panel whose seek bar drives the music stream, and hides the panel again
 * after three seconds. On a non-Wi-Fi network, playback starts with no data warning.
 */
package com.github.gzuliyujiang.fallback.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.gamescube.GameBooster.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import listeners.VolumeSeekBarListener;

import log.Logger;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;

/**
 * 视频播放控件
 */
public class CoverVideoView extends StandardGSYVideoPlayer {

    /**
     * Cleared when the panel hides itself after its three-second delay.
     */
    public boolean volumeShown = false;
    /**
     * Inflated in init with no parent, then added to the RelativeLayout around the texture
     * container, at full width and pinned to its bottom.
     */
    public View volumeView;

    public CoverVideoView(Context context) {
        super(context);
    }

    public CoverVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // After the base copy, sets this view's control auto-hide delay back to 3000 ms.
        setDismissControlTime(3 * 1000);
    }

    static {
        // 使用Exo2PlayerManager
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        // 设置播放器渲染模式为TextureView
        GSYVideoType.setRenderType(GSYVideoType.TEXTURE);
        // 设置展示类型
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Inflated with a null root, so the layout params come from the RelativeLayout params
        // built below rather than from the XML.
        volumeView = inflate(context, R.layout.layout_video_volume, null);
        volumeView.setVisibility(View.INVISIBLE);
        // The cast requires the texture container's parent to be a RelativeLayout; any other
        // parent type throws ClassCastException.
        RelativeLayout parent = (RelativeLayout) mTextureViewContainer.getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        parent.addView(volumeView, layoutParams);
        // 取消封面布局与顶部布局的背景色
        mThumbImageViewLayout.setBackgroundColor(Color.TRANSPARENT);
        mTopContainer.setBackgroundColor(Color.TRANSPARENT);
        // 隐藏左上角的返回按钮与标题
        mTitleTextView.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        // 封面图的scaleType为CENTER_CROP
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(imageView);
        // 底部控制条添加一个音量控制的按钮
        ImageView volumeImg = new ImageView(context);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Converts 16 dp to pixels; for example, a density of 2.75 gives 44 px.
        imgParams.leftMargin = (int) (getResources().getDisplayMetrics().density * 16.0F);
        volumeImg.setLayoutParams(imgParams);
        volumeImg.setScaleType(ImageView.ScaleType.CENTER);
        volumeImg.setImageResource(R.drawable.video_volume_icon);
        volumeImg.setOnClickListener(v -> {
            // While the panel is visible, a tap does nothing, so one showing never gets a second
            // hide timer.
            if (volumeView.isShown()) {
                // 如果显示了，那就什么也不做，等待几秒之后自动隐藏（下面有定时函数）
                return;
            }
            if (mStartButton.isShown()) {
                // 操作音量时隐藏播放按钮
                mStartButton.setVisibility(View.INVISIBLE);
            }
            if (mBottomContainer.isShown()) {
                // 操作音量时隐藏底部控制条
                mBottomContainer.setVisibility(View.INVISIBLE);
            }
            volumeView.setVisibility(View.VISIBLE);
            SeekBar seekBar = volumeView.findViewById(R.id.video_volume_seek);
            // 添加自动隐藏的任务，3秒之后自动关闭音量操作界面
            postDelayed(() -> {
                if (volumeView != null) {
                    volumeView.setVisibility(View.INVISIBLE);
                    volumeShown = false;
                }
            }, 3000);
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // 100 is the fallback maximum if getStreamMaxVolume throws, and 0 the fallback current
            // level, so the seek bar always gets a range and a position. For example, a stream
            // maximum of 15 at level 7 shows the thumb at 7 of 15.
            int maxVolume = 100;
            try {
                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            } catch (Exception exception) {
                Logger.print(exception);
            }
            seekBar.setMax(maxVolume);
            int currentVolume = 0;
            try {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            } catch (Exception exception) {
                Logger.print(exception);
            }
            seekBar.setProgress(currentVolume);
            // The listener gets the player and the AudioManager, so moving the seek bar drives the
            // stream volume.
            seekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, audioManager));
        });
        // Index 0 puts the volume button before the existing controls in the bottom bar.
        mBottomContainer.addView(volumeImg, 0);
        setDismissControlTime(3 * 1000);
    }

    /**
     * Starts playback directly instead of showing the library's mobile-data prompt.
     */
    @Override
    public void showWifiDialog() {
        // 不在非 Wi-Fi 下显示流量提醒，且默认自动播放视频
        startPlayLogic();
    }
}
