/*
 * Game boost screen: it shows the selected game's art, area and mode, and starts or stops the VPN
 * boost from the action button or progress bar. The game arrives as JSON in the "game" argument.
 * onRefresh then reconciles the UI with the static boostStatus and boostingGame of GameVpnService,
 * preferring an area stored in the local database. A main-looper handler carries two loops:
 * ProgressRunnable animates the bar while a boost starts, and TimeHandler ticks the elapsed boost
 * time. onPause cancels a boost that is still waiting.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.database.AppDatabase;
import com.github.gzuliyujiang.fallback.activity.GameDetailActivity;
import com.github.gzuliyujiang.fallback.dialog.AreaServerDialog;
import com.github.gzuliyujiang.fallback.dialog.BoosterModeDialog;
import com.github.gzuliyujiang.fallback.repository.annotation.YueLunTunnelType;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.service.GameVpnService;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.ActivityResultType;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;

import java.util.Date;
import java.util.Objects;

import callback.BoostStatusListener;
import callback.NetworkDelayListener;
import callback.VpnPermissionCallback;
import app.dao.GameAreaDao;
import app.database.GameArea;
import app.helpers.GameBoostHelper;
import app.helpers.ImageLoaderHelper;
import json.JsonParser;
import log.Logger;
import repository.UserRepository;
import app.util.DateFormatter;
import app.util.ToastUtils;

public class BoostContentFragment extends BaseFragment implements View.OnClickListener {
    public ImageView backgroundImage, logoImage;
    public View areaHintView, modeHintView;
    public TextView areaValueText, modeValueText, networkDelayText, countTimeText, actionText;
    public ProgressBar progressBar;
    /**
     * Bound to the main looper, so the progress runnable and the timer messages both touch views
     * on the UI thread.
     */
    public final Handler handler = new TimeHandler(this);
    /**
     * Tunnel mode passed to GameVpnService.toggleBoost; only the mode dialog changes it.
     */
    public int boostMode = YueLunTunnelType.Automatic;
    /**
     * Used both as the timer's message code and as the code passed to setStatusBarColorCompat.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Non-null only while a progress loop is posted; stopProgress clears it.
     */
    public Runnable progressRunnable;
    public GameItemBean gameItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_boost_content;
    }

    @Override
    public void initView() {
        backgroundImage = findViewById(R.id.boost_content_background);
        logoImage = findViewById(R.id.boost_content_logo);

        areaHintView = findViewById(R.id.boost_content_area_hint);
        areaValueText = findViewById(R.id.boost_content_area_value);
        modeHintView = findViewById(R.id.boost_content_mode_hint);
        modeValueText = findViewById(R.id.boost_content_mode_value);
        networkDelayText = findViewById(R.id.boost_content_network_delay);
        countTimeText = findViewById(R.id.boost_content_count_time);
        progressBar = findViewById(R.id.boost_content_progress);
        actionText = findViewById(R.id.boost_content_action);
    }

    @Override
    public void onSaveState(@NonNull Bundle arguments) {
        // The game is read as JSON from the fragment arguments; later code checks gameItem for
        // null before using it.
        String dataValue = arguments.getString("game", "");
        gameItem = JsonParser.getInstance().fromJson(dataValue, GameItemBean.class);
        Logger.debug("handleArguments: game=" + gameItem);
    }

    @Override
    public void initData() {
        setWindowStatusBarColor(requireActivity().getWindow(), Color.WHITE);
        logoImage.setOnClickListener(this);
        areaHintView.setOnClickListener(this);
        areaValueText.setOnClickListener(this);
        modeHintView.setOnClickListener(this);
        modeValueText.setOnClickListener(this);
        progressBar.setOnClickListener(this);
        actionText.setOnClickListener(this);
        // Both listeners are tied to this fragment and receive the boost-status and network-delay
        // broadcast actions.
        BroadcastUtils.register(this, "com.cubesgame.action.BOOST_STATUS_CHANGE", new BoostStatusListener(this));
        BroadcastUtils.register(this, "com.cubesgame.action.NETWORK_DELAY_CHANGE", new NetworkDelayListener(this));
    }

    @Override
    public void onRefresh() {
        setStatusBarColorCompat(requireActivity(), DEFAULT_CODE);
        // Status and game are static fields of GameVpnService, so each refresh reads the service's
        // current state rather than a copy held here.
        String boostStatus = GameVpnService.boostStatus;
        GameItemBean boostGame = GameVpnService.boostingGame;
        Logger.debug("check boost status: status=" + boostStatus + ", currentGame=" + gameItem + ", boostGame=" + boostGame);
        if (gameItem != null) {
            GameAreaDao dao = AppDatabase.getInstance(Scaffold.appContext()).gameAreaDao();
            // The lookup uses the fixed first argument "pub" together with the game code and the
            // area service id.
            GameArea entity = dao.loadByGame("pub", gameItem.getGameCode(), gameItem.getAreaServiceId());
            Logger.debug("game area found: entity=" + entity + ", bean=" + gameItem);
            if (entity != null) {// the area stored in the local database takes precedence
                gameItem.setYuelunAreaId(entity.mappedAreaId);
                gameItem.setYuelunAreaName(entity.mappedAreaName);
            }
            ImageLoaderHelper.loadImage(backgroundImage, gameItem.getDetailBackground(), R.drawable.transparent);
            ImageLoaderHelper.loadImage(logoImage, gameItem.getLogoSmall(), R.drawable.transparent);
            // There are three cases. Without a successful boost, the idle button and placeholder
            // delay and time are shown. A successful boost of this same game shows the stop button
            // and restarts the timer. A successful boost of another game only updates the area
            // text.
            if (!TextUtils.equals("加速成功", boostStatus)) {
                areaValueText.setText(gameItem.getYuelunAreaName());
                actionText.setBackgroundResource(R.drawable.shape_ellipse_cyan);
                actionText.setTextColor(0xFF007A78);
                actionText.setText("一键加速");
                networkDelayText.setText(String.format("%sMS", "--"));
                countTimeText.setText("--分钟--秒");
            } else if (Objects.equals(gameItem, boostGame)) {
                areaValueText.setText(boostGame.getYuelunAreaName());
                actionText.setBackgroundResource(R.drawable.shape_ellipse_pink);
                actionText.setTextColor(0xFF9F4866);
                actionText.setText("停止加速");
                progressBar.setVisibility(View.INVISIBLE);
                // Each tick schedules the next, so removing pending ticks before sending one keeps
                // a single timer loop; repeated refreshes would otherwise stack loops that update
                // faster than once a second.
                handler.removeMessages(DEFAULT_CODE);
                handler.sendEmptyMessage(DEFAULT_CODE);
            } else {
                areaValueText.setText(gameItem.getYuelunAreaName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.boost_content_logo) {
            if (gameItem == null) {
                ToastUtils.show("游戏数据获取失败！");
                return;
            }
            if (TextUtils.isEmpty(gameItem.getGameCode())) {
                ToastUtils.show("游戏唯一码为空！");
                return;
            }
            GameDetailActivity.launch(getHostActivity(), gameItem);
        } else if (id == R.id.boost_content_area_hint || id == R.id.boost_content_area_value) {
            if (gameItem == null) {
                ToastUtils.show("游戏数据获取失败！");
                return;
            }
            AreaServerDialog dialog = new AreaServerDialog(getHostActivity(), gameItem);
            dialog.setOnAreaSelectedListener(new AreaServerDialog.AreaSelectListener() {
                @Override
                public void onAreaSelected(String areaId, String areaName) {
                    gameItem.setYuelunAreaId(areaId);
                    gameItem.setYuelunAreaName(areaName);
                    // The chosen area is written into gameItem and persisted before the parent
                    // fragment and the label are updated.
                    UserRepository.saveGame(gameItem);
                    // getParentFragment returns null when this fragment is not nested, so the home
                    // fragment is updated only when one is present.
                    BoostHomeFragment fragment = (BoostHomeFragment) getParentFragment();
                    if (fragment != null) {
                        fragment.setCurrentGame(gameItem);
                    }
                    areaValueText.setText(areaName);
                }
            });
            dialog.show();
        } else if (id == R.id.boost_content_mode_hint || id == R.id.boost_content_mode_value) {
            BoosterModeDialog dialog = new BoosterModeDialog(getHostActivity());
            dialog.setOnModeSwitchListener(new BoosterModeDialog.ModeSwitchListener() {
                @Override
                public void onModeSwitched(int mode) {
                    // Any mode other than Automatic gets the "智能模式" label.
                    boostMode = mode;
                    if (boostMode == YueLunTunnelType.Automatic) {
                        modeValueText.setText("自动模式");
                    } else {
                        modeValueText.setText("智能模式");
                    }
                }
            });
            dialog.show();
        } else if (id == R.id.boost_content_progress || id == R.id.boost_content_action) {
            if (gameItem == null) {
                ToastUtils.show("游戏数据获取失败！");
                return;
            }
            if (TextUtils.isEmpty(gameItem.getAndroidPackageName())) {
                ToastUtils.show("未配置包名，请联系客服！");
                return;
            }
            if (TextUtils.isEmpty(gameItem.getYuelunAreaId())) {
                ToastUtils.show("未配置区服，请联系客服！");
                return;
            }
            String boostStatus = GameVpnService.boostStatus;
            Logger.debug("Current boost status is " + boostStatus);
            if (TextUtils.equals("取消加速", boostStatus)) {
                ToastUtils.show("加速取消中，请稍候！");
                return;
            }
            if (TextUtils.equals("停止加速", boostStatus)) {
                ToastUtils.show("加速停止中，请稍候！");
                return;
            }
            if (TextUtils.equals("等待加速", boostStatus)) {
                ToastUtils.show("加速等待中，请稍候！");
                return;
            }
            // The game counts as installed if either the saved APK path or the package name is
            // recognised.
            boolean isInstalled = AppUtils.isApkInstalled(gameItem.getSavedPath()) || AppUtils.isAppInstalled(gameItem.getAndroidPackageName());
            if (!isInstalled) {
                ToastUtils.show(gameItem.getAreaServiceName() + "尚未安装！");
                return;
            }
            GameBoostHelper.checkBoostingTips(getHostActivity(), new Consumer<Boolean>() {
                @Override
                public void accept(Boolean value) {
                    // A null answer is treated like true and the boost proceeds; false does
                    // nothing.
                    if (value == null || value) {
                        // Stopping any earlier loop first keeps only one progress runnable posted.
                        stopProgress();
                        progressRunnable = new ProgressRunnable(BoostContentFragment.this);
                        handler.post(progressRunnable);

                        // VpnService.prepare returns null when VPN consent is already granted, so
                        // the boost toggles at once. Otherwise the system consent screen is
                        // launched and VpnPermissionCallback handles the outcome.
                        Intent intent = VpnService.prepare(getContext());
                        if (intent == null) {
                            GameVpnService.toggleBoost(BoostContentFragment.this, gameItem, boostMode);
                        } else {
                            activityResultDelegate.launch(requireActivity(), ActivityResultType.StartActivityForResult, intent, new VpnPermissionCallback(BoostContentFragment.this));
                        }
                    }
                }
            });
        }
    }

    // Cycles the progress bar while boosting is being started
    public static class ProgressRunnable implements Runnable {
        public final BoostContentFragment fragment;

        public ProgressRunnable(BoostContentFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // Starting at 0, the bar climbs 10, 20 … 100. The next step gives 110, which wraps to
            // 30, so after the first pass it loops from 30 to 100 every 200 ms.
            int progress = fragment.progressBar.getProgress();
            progress += 10;
            if (progress > 100) {
                progress = 30;
            }
            fragment.progressBar.setProgress(progress);
            // Reposts itself indefinitely; only stopProgress removes it.
            fragment.handler.postDelayed(this, 200);
        }
    }

    public static class TimeHandler extends Handler {
        public final BoostContentFragment fragment;

        public TimeHandler(BoostContentFragment fragment) {
            super(Looper.getMainLooper());
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Any status other than success ends the loop: pending ticks are dropped and no new
            // one is sent.
            if (!TextUtils.equals("加速成功", GameVpnService.boostStatus)) {
                removeMessages(DEFAULT_CODE);
                return;
            }
            // Elapsed milliseconds since the service recorded success; for example, 125000 ms is 2
            // minutes 5 seconds, shown as minutes and seconds.
            long countTime = System.currentTimeMillis() - GameVpnService.boostSuccessTime;
            Date date = new Date(countTime);
            // Only the game being boosted keeps ticking every 1000 ms; for any other game the text
            // is set once and the loop ends.
            if (Objects.equals(fragment.gameItem, GameVpnService.boostingGame)) {
                fragment.countTimeText.setText(DateFormatter.getFormat("mm分钟ss秒").format(date));
                sendEmptyMessageDelayed(DEFAULT_CODE, 1000);
            } else {
                fragment.countTimeText.setText(DateFormatter.getFormat("--分钟--秒").format(date));
            }
        }
    }

    /**
     * Returns early when no loop is posted, so calling it again has no effect.
     */
    public final void stopProgress() {
        if (progressRunnable == null) {
            return;
        }
        handler.removeCallbacks(progressRunnable);
        progressRunnable = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both loops hold this fragment and would keep posting to the main looper after
        // destruction, so both are stopped here.
        stopProgress();
        handler.removeMessages(DEFAULT_CODE);
    }

    @Override
    public void onPause() {
        super.onPause();
        String boostStatus = GameVpnService.boostStatus;
        GameItemBean boostGame = GameVpnService.boostingGame;
        Logger.debug("boostStatus=" + boostStatus + ", boostGame=" + boostGame);
        // Leaving the screen while a boost is still waiting sends the cancel action for the
        // waiting game, always in Automatic mode, and tells the user with a toast.
        if (TextUtils.equals("等待加速", boostStatus) && boostGame != null) {
            GameVpnService.sendBoostIntent(this, "com.cubesgame.action.CANCEL", boostGame, YueLunTunnelType.Automatic);
            ToastUtils.show("将取消加速" + boostGame.getAreaServiceName());
        }
    }
}
