// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served): a FrameLayout
// video player that keeps playback state only (nothing is decoded or drawn). init inflates
// getLayoutId() and binds the controls by these view ids: surface_container (its parent must be a
// RelativeLayout), thumb (RelativeLayout), layout_top, title (TextView), back (ImageView), start,
// layout_bottom (LinearLayout), fullscreen (ImageView) and, optionally, lock_screen (ImageView).
// Full screen is a copy of the player (same class, made with its (Context) constructor) laid over
// the activity's content.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

/**
 * Playback is imitated by a state machine: startPlayLogic sets the preparing state and posts a
 * task that, on the next main-loop turn, sets playing and fires onPrepared, where the library's
 * player fires it only once its media has really been prepared.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected ViewGroup mTextureViewContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mTopContainer;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected View mStartButton;
    protected ViewGroup mBottomContainer;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;

    protected String mUrl = "";
    protected String mTitle = "";
    protected boolean mNeedLockFull;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mLockCurScreen;
    protected int mDismissControlTime = 2500;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    /** True on the full-screen copy. */
    protected boolean mIfCurrentIsFullscreen;
    /** The full-screen copy while it is shown. */
    protected GSYBaseVideoPlayer mFullPlayer;
    /** On the full-screen copy: the player it was made from. */
    protected GSYBaseVideoPlayer mSmallPlayer;
    private boolean hidStatusBar;
    private boolean hidActionBar;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable preparedTask = new Runnable() {
        @Override
        public void run() {
            onPrepared();
        }
    };
    private final Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            setControlsVisible(false);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewByName("surface_container");
        mThumbImageViewLayout = findViewByName("thumb");
        mTopContainer = findViewByName("layout_top");
        mTitleTextView = findViewByName("title");
        mBackButton = findViewByName("back");
        mStartButton = findViewByName("start");
        mBottomContainer = findViewByName("layout_bottom");
        mFullscreenButton = findViewByName("fullscreen");
        mLockScreen = findViewByName("lock_screen");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStart();
                }
            });
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStart();
                }
            });
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleControls();
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    backFromFull();
                }
            });
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!backFromFull()) {
                        startWindowFullscreen(getContext(), true, true);
                    }
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            mLockScreen.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLockCurScreen = !mLockCurScreen;
                    mLockScreen.setSelected(mLockCurScreen);
                    setControlsVisible(!mLockCurScreen);
                    if (mLockClickListener != null) {
                        mLockClickListener.onClick(v, mLockCurScreen);
                    }
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        handler.removeCallbacks(preparedTask);
        mUrl = url == null ? "" : url;
        mTitle = title == null ? "" : title;
        mCurrentState = CURRENT_STATE_NORMAL;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        updateViews();
        return true;
    }

    /** Starts playing the url given to setUp; it is prepared on the next main-loop turn. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        mCurrentState = CURRENT_STATE_PREPAREING;
        handler.removeCallbacks(preparedTask);
        handler.post(preparedTask);
        updateViews();
    }

    private void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mCurrentState = CURRENT_STATE_PLAYING;
        updateViews();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    protected void clickStart() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mCurrentState == CURRENT_STATE_NORMAL) {
            if (mNeedShowWifiTip && !mUrl.startsWith("file") && !NetworkUtils.isWifiConnected(getContext())) {
                showWifiDialog();
            } else {
                startPlayLogic();
            }
        }
    }

    /** Asks before playing on a network other than Wi-Fi. */
    public void showWifiDialog() {
        new android.app.AlertDialog.Builder(getContext())
                .setMessage("当前为非Wi-Fi网络，是否继续播放？")
                .setPositiveButton("继续播放", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startPlayLogic();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            handler.removeCallbacks(preparedTask);
            mCurrentState = CURRENT_STATE_PAUSE;
            updateViews();
        }
    }

    /**
     * The seek flag is ignored in this stub, unlike the library, whose resume seeks back to the
     * saved position when it is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            updateViews();
        }
    }

    /**
     * Only cancels the pending tasks and resets the state here, while the library's release also
     * frees the media player behind the view.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        mCurrentState = CURRENT_STATE_NORMAL;
        updateViews();
    }

    /** The full-screen copy while it is shown, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    private void updateViews() {
        if (mThumbImageViewLayout != null) {
            boolean showThumb = mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_PREPAREING;
            mThumbImageViewLayout.setVisibility(showThumb ? VISIBLE : INVISIBLE);
        }
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    private void toggleControls() {
        if (mLockCurScreen) {
            if (mLockScreen != null) {
                mLockScreen.setVisibility(mLockScreen.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
            return;
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        setControlsVisible(!shown);
    }

    private void setControlsVisible(boolean visible) {
        handler.removeCallbacks(hideControlsTask);
        int visibility = visible ? VISIBLE : INVISIBLE;
        if (mTopContainer != null) {
            mTopContainer.setVisibility(visibility);
        }
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(visibility);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(visibility);
        }
        if (mLockScreen != null && mIfCurrentIsFullscreen && mNeedLockFull) {
            mLockScreen.setVisibility(visible || mLockCurScreen ? VISIBLE : GONE);
        }
        if (visible && mDismissControlTime > 0) {
            handler.postDelayed(hideControlsTask, mDismissControlTime);
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mThumbImageView = view;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Empty in this stub, so the looping flag is never stored, unlike the library, where a looping
     * player starts the video again from the beginning when it completes.
     */
    public void setLooping(boolean looping) {
    }

    /**
     * Ignored here, as is setIsTouchWigetFull below, whereas the library uses these flags to turn
     * on swipe gestures for progress, volume and brightness in the normal and the full-screen
     * player.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
    }

    /**
     * Ignored in this stub, unlike the library, where this flag lets the sensor turn the screen
     * while playing.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setNeedAutoAdaptation(boolean needAutoAdaptation) {
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    /**
     * Ignored here, so the full-screen copy appears and goes at once, whereas the library animates
     * the change when this flag is set.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /** How long (ms) the controls stay after being shown. */
    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    /** Copies the video, settings, listeners and state from one player to another. */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mNeedShowWifiTip = from.mNeedShowWifiTip;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mCurrentState = from.mCurrentState;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(to.mTitle);
        }
        to.updateViews();
    }

    /**
     * Shows a full-screen copy of this player over the activity's content, hiding the action bar
     * and/or the status bar when asked. Returns the copy, or null without an activity.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || mIfCurrentIsFullscreen) {
            return null;
        }
        if (mFullPlayer != null) {
            return mFullPlayer;
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("player class needs a public (Context) constructor", e);
        }
        full.mIfCurrentIsFullscreen = true;
        full.mSmallPlayer = this;
        cloneParams(this, full);
        if (full.mLockScreen != null && mNeedLockFull) {
            full.mLockScreen.setVisibility(VISIBLE);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hidStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        hidActionBar = false;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                hidActionBar = true;
            }
        }
        mFullPlayer = full;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Leaves full screen (called on either player); false when not in full screen. */
    public boolean backFromFull() {
        if (mIfCurrentIsFullscreen && mSmallPlayer != null) {
            return mSmallPlayer.backFromFull();
        }
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) {
            return false;
        }
        full.handler.removeCallbacksAndMessages(null);
        ViewGroup parent = (ViewGroup) full.getParent();
        if (parent != null) {
            parent.removeView(full);
        }
        mFullPlayer = null;
        cloneParams(full, this);
        Activity activity = findActivity(getContext());
        if (activity != null) {
            if (hidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (hidActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
        }
        hidStatusBar = false;
        hidActionBar = false;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
        return true;
    }

    /** Follows a rotation: landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && mFullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            backFromFull();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
