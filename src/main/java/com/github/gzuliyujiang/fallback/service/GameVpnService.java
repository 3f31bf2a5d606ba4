/*
 * Runs the foreground VPN service that sets up and tears down a boost tunnel for one game at a
 * time. UI code calls toggleBoost, which picks a START, STOP or CHANGE intent from the shared
 * static status and game. onStartCommand then drives startBoost or stopBoost on the main thread.
 * startBoost launches BoostThread, which logs in, loads routes, builds the VPN interface and
 * creates the tunnel, then starts TunnelStateThread and ProxyServerThread. ProxyServerThread hands
 * the VPN descriptor to the native proxy and releases vpnReadyLatch so TunnelStateThread can read
 * the tunnel state and poll the delay. Status changes other than the reset in onDestroy go through
 * updateBoostStatus, which broadcasts them and refreshes the foreground notification.
 */
package com.github.gzuliyujiang.fallback.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.repository.annotation.YueLunTunnelType;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.UserProfileBean;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;
import com.github.gzuliyujiang.scaffold.toolkit.NetworkCheckTask;
import com.yuelun.ylsdk.CProxClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.yuelun.ylproxy.YuelunProxyJni;

import boost.DelayUpdateRunnable;
import json.JsonParser;
import log.Logger;
import app.repository.YueLunService;
import app.repository.UserSession;
import app.task.BackgroundTask;
import util.DrawableUtils;
import util.RandomUtils;
import app.util.StorageDirs;
import app.util.ThreadUtils;

/**
 * Static fields hold the state shared with UI code and with the worker threads, so one boost is
 * tracked per process; the instance fields belong to the live service.
 */
public class GameVpnService extends VpnService {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no service object is alive.
     */
    public static GameVpnService instance;
    /**
     * Read by toggleBoost to choose the action and written by updateBoostStatus from both the main
     * thread and worker threads; onDestroy sets it to null, which toggleBoost treats like any
     * non-SUCCESS value and answers with START.
     */
    public static String boostStatus = BoostStatus.IDLE;
    /**
     * The game of the current or last request, filled by readBoostIntent from the intent's JSON;
     * the worker threads read this static field directly.
     */
    public static GameItemBean boostingGame;
    /**
     * Passed unchanged to YuelunCreateTunnel; readBoostIntent overwrites it on each START or
     * CHANGE.
     */
    public static int tunnelType = YueLunTunnelType.Automatic;
    /**
     * Wall-clock milliseconds of the last SUCCESS status, 0 when there has been none since the
     * last onDestroy.
     */
    public static long boostSuccessTime = 0L;
    /**
     * startBoost replaces this default with RandomUtils.randomInt(30000, 50000) before every
     * attempt, and the same value goes into ProxyServerThread's loopback address and into
     * YuelunCreateTunnel, so both sides agree on the port.
     */
    public static int proxyPort = 30000;
    /**
     * BoostThread builds this only when it is null and otherwise reuses it; ProxyServerThread
     * reads its raw fd, and closeVpnInterface closes and clears it.
     */
    public ParcelFileDescriptor vpnInterface;
    /**
     * Worker threads of the current attempt; startBoost interrupts and replaces each one, and
     * CANCEL interrupts all three and nulls them.
     */
    public Thread boostThread;
    public Thread tunnelStateThread;
    public Thread proxyServerThread;
    /**
     * Count of one, released by ProxyServerThread once it holds the VPN descriptor and awaited by
     * TunnelStateThread. It is created with the service object, so after the first release in a
     * given instance any later await returns at once.
     */
    public final CountDownLatch vpnReadyLatch = new CountDownLatch(1);

    /**
     * Maps the current state to one intent: WAIT ignores the tap, any status other than SUCCESS
     * starts, SUCCESS with an equal game stops, and SUCCESS with another game switches. For
     * example, a tap on game B while A is boosted sends CHANGE, which stops A and then starts B.
     */
    public static void toggleBoost(Fragment fragment, GameItemBean gameItem, int tunnelType) {
        if (TextUtils.equals(BoostStatus.WAIT, boostStatus)) {
            // 等待中不响应操作
            Logger.log("GameVpnService boost waiting");
            return;
        }
        String action;
        if (!TextUtils.equals(BoostStatus.SUCCESS, boostStatus)) {
            // 断开和空闲状态，连接
            action = "com.cubesgame.action.START";
        } else if (Objects.equals(gameItem, boostingGame)) {
            // 主动关闭
            action = "com.cubesgame.action.STOP";
        } else {
            // 不匹配，切换
            action = "com.cubesgame.action.CHANGE";
        }
        sendBoostIntent(fragment, action, gameItem, tunnelType);
    }

    /**
     * The game travels as JSON in the extra "game", the form readBoostIntent parses back. Without
     * an attached activity nothing is sent, and a failure of startForegroundService is only
     * logged, so the caller gets no signal either way.
     */
    public static void sendBoostIntent(Fragment fragment, String action, GameItemBean gameItem, int tunnelType) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Logger.log("Fragment " + fragment + " not attached to an activity.");
            return;
        }
        Intent intent = new Intent(activity, GameVpnService.class);
        intent.setAction(action);
        intent.putExtra("game", JsonParser.getInstance().toJson(gameItem));
        intent.putExtra("tunnelType", tunnelType);
        try {
            ContextCompat.startForegroundService(activity, intent);
        } catch (Throwable error) {
            Logger.log(error);
        }
    }

    /**
     * Registers the service in AppUtils.services and publishes it through the static instance
     * field.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("GameVpnService created");
        AppUtils.services.add(this);
        instance = this;
    }

    /**
     * Calls stopBoost with no callback, then drops the foreground notification and resets the
     * shared statics so a later toggleBoost starts fresh; boostStatus becomes null rather than
     * IDLE.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("GameVpnService destroyed");
        AppUtils.services.remove(this);
        stopBoost(null);
        stopForeground(true);
        boostStatus = null;
        boostingGame = null;
        tunnelType = YueLunTunnelType.Automatic;
        boostSuccessTime = 0;
        vpnInterface = null;
        instance = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes from a sticky restart after the process was killed; nothing is
        // resumed, and START_STICKY keeps asking the system to restart the service.
        if (intent == null) {
            return START_STICKY;
        }
        String action = intent.getAction();
        Logger.log("GameVpnService started: " + action);
        switch (action) {
            case "com.cubesgame.action.START":
                readBoostIntent(intent);
                startBoost();
                break;
            case "com.cubesgame.action.STOP":
                stopBoost(null);
                break;
            // The new game is stored first, then startBoost runs from stopBoost's callback, which
            // comes only after the old tunnel's disconnect task has been posted and run.
            case "com.cubesgame.action.CHANGE":
                readBoostIntent(intent);
                stopBoost(result -> startBoost());
                break;
            // Interrupts all three worker threads without waiting for them and forgets them; each
            // one notices through its own interrupt checks. CancelAccelerateTask then runs on the
            // main thread one second later.
            case "com.cubesgame.action.CANCEL":
                Logger.log("GameVpnService cancelling");
                updateBoostStatus(BoostStatus.CANCEL, "加速取消中");
                if (boostThread != null) {
                    Logger.log("GameVpnService cancel boosting");
                    ThreadUtils.interrupt(boostThread);
                    Logger.log("GameVpnService interrupt boost thread");
                }
                if (tunnelStateThread != null) {
                    ThreadUtils.interrupt(tunnelStateThread);
                    Logger.log("GameVpnService interrupt tunnel state thread");
                }
                if (proxyServerThread != null) {
                    ThreadUtils.interrupt(proxyServerThread);
                    Logger.log("GameVpnService interrupt proxy server thread");
                }
                boostThread = null;
                tunnelStateThread = null;
                proxyServerThread = null;
                ThreadUtils.postOnMainThread(new CancelAccelerateTask(this), 1000L);
                break;
            default:
                break;
        }
        return START_STICKY;
    }

    /**
     * A missing tunnelType extra falls back to Automatic. The parsed game replaces the static
     * boostingGame that every worker thread reads.
     */
    public final void readBoostIntent(Intent intent) {
        String gameJson = intent.getStringExtra("game");
        boostingGame = JsonParser.getInstance().fromJson(gameJson, GameItemBean.class);
        tunnelType = intent.getIntExtra("tunnelType", YueLunTunnelType.Automatic);
        Logger.logFormat("GameVpnService game=%s, tunnel=%s", boostingGame, tunnelType);
    }

    /**
     * Called from the main thread and from worker threads alike. The game is serialized before the
     * status changes, the SUCCESS time is recorded, then a broadcast carries status, message and
     * game JSON, and the foreground notification is rebuilt with the message.
     */
    public final void updateBoostStatus(@BoostStatus String status, String message) {
        String boostJson = JsonParser.getInstance().toJson(boostingGame);
        if (TextUtils.equals(status, BoostStatus.SUCCESS)) {
            boostSuccessTime = System.currentTimeMillis();
        }
        boostStatus = status;
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("message", message);
        bundle.putString("game", boostJson);
        BroadcastUtils.send("com.cubesgame.action.BOOST_STATUS_CHANGE", bundle);
        showBoostNotification(message);
    }

    /**
     * The game's app icon is used as the large icon only in SUCCESS; if the package lookup throws
     * or toBitmap yields null, the app logo is used instead.
     */
    public final void showBoostNotification(@NonNull String text) {
        boolean connected = TextUtils.equals(BoostStatus.SUCCESS, boostStatus);
        Bitmap largeIcon = null;
        if (connected) {
            String packageName = boostingGame.getAndroidPackageName();
            Drawable appIcon = null;
            try {
                appIcon = AppUtils.application.getPackageManager().getApplicationIcon(packageName);
            } catch (Exception e) {
                Logger.log(e);
            }
            largeIcon = DrawableUtils.toBitmap(appIcon);
        }
        if (largeIcon == null) {
            largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo);
        }
        String channelId = "com.cubesgame.notification.CHANNEL_BOOST";
        String channelTitle = "游戏加速状态通知";
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O; calling createNotificationChannel again with the
        // same id on every update is allowed by the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // 不显示角标
            channel.setShowBadge(false);
            channel.setDescription("展示有关VPN连接状态的信息，并作为永久通知使VPN服务在后台运行。");
            manager.createNotificationChannel(channel);
        }

        // Tapping the notification opens MainActivity with the current game.
        Intent intent = MainActivity.createIntent(this, 1, boostingGame);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setWhen(System.currentTimeMillis())
                .setSilent(true)
                .setOngoing(true)
                .setAutoCancel(false)
                .setAllowSystemGeneratedContextualActions(false)
                .setLargeIcon(largeIcon)
                .setSmallIcon(R.mipmap.icon_favirote)
                .setContentTitle(getString(com.moor.imkf.R.string.app_name) + "正在运行")
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .build();
        // 设置为前台服务
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        // 不能被用户清除
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // The app-name string resource id doubles as the notification id, so each status change
        // replaces the one foreground notification. This call also meets the foreground
        // requirement after startForegroundService, since START, STOP, CHANGE and CANCEL each
        // reach updateBoostStatus.
        startForeground(com.moor.imkf.R.string.app_name, notification);
    }

    @UiThread
    public final void startBoost() {
        Logger.log("GameVpnService connecting");
        updateBoostStatus(BoostStatus.WAIT, "加速通道建立中");
        if (TextUtils.isEmpty(boostingGame.getYuelunAreaId())) {
            updateBoostStatus(BoostStatus.FAILURE, "未指定区服");
            return;
        }
        if (TextUtils.isEmpty(boostingGame.getYuelunGameId())) {
            boostingGame.setYuelunGameId("58");
        }
        if (boostThread != null) {
            ThreadUtils.interrupt(boostThread);
            boostThread = null;
        }
        // If start throws, the method returns before the other two threads or the port are
        // replaced.
        boostThread = new BoostThread(this);
        try {
            boostThread.start();
        } catch (IllegalThreadStateException e) {
            Logger.log("GameVpnService boost thread start error: " + e);
            return;
        }
        if (tunnelStateThread != null) {
            ThreadUtils.interrupt(tunnelStateThread);
            tunnelStateThread = null;
        }
        tunnelStateThread = new TunnelStateThread(this);
        proxyPort = RandomUtils.randomInt(30000, 50000);
        if (proxyServerThread != null) {
            ThreadUtils.interrupt(proxyServerThread);
            proxyServerThread = null;
        }
        // Loopback address handed to the native proxy, built from the same proxyPort that
        // BoostThread later gives to the tunnel.
        proxyServerThread = new ProxyServerThread(this, "127.0.0.1:" + proxyPort);
        // The network check runs in parallel with BoostThread; when it reports no connection,
        // false or null, it interrupts whatever boostThread holds at that moment and reports
        // FAILURE.
        BackgroundTask.execute(new NetworkCheckTask(isConnected -> {
            if (isConnected == null || !isConnected) {
                Logger.log("GameVpnService no network, cancel boosting");
                ThreadUtils.interrupt(boostThread);
                boostThread = null;
                updateBoostStatus(BoostStatus.FAILURE, "网络连接不可用");
            }
        }));
    }

    @UiThread
    public final void stopBoost(@Nullable Consumer<Void> callback) {
        Logger.log("GameVpnService disconnecting");
        if (boostThread != null) {
            Logger.log("GameVpnService stop boosting");
            ThreadUtils.interrupt(boostThread);
            boostThread = null;
        }
        updateBoostStatus(BoostStatus.STOP, "加速通道断开中");
        BackgroundTask.execute(new ProxyStopCallback(this, aVoid -> {
            // 延迟一秒后回调
            ThreadUtils.postOnMainThread(new TunnelDisconnectTask(new DisconnectListener(this, callback)), 1000);
        }));
    }

    /**
     * What TunnelDisconnectTask needs once the tunnel is down: the service to set idle and the
     * optional callback of stopBoost.
     */
    public static class DisconnectListener {
        public final GameVpnService service;
        public final Consumer<Void> callback;

        public DisconnectListener(GameVpnService service, @Nullable Consumer<Void> callback) {
            this.service = service;
            this.callback = callback;
        }
    }

    /**
     * SOURCE retention makes this a build-time check on String arguments only; at runtime statuses
     * are plain strings compared with TextUtils.equals, and the static field can still hold null
     * after onDestroy.
     */
    @StringDef({BoostStatus.IDLE, BoostStatus.WAIT, BoostStatus.FAILURE, BoostStatus.NO_PACKET, BoostStatus.SUCCESS, BoostStatus.STOP, BoostStatus.CANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BoostStatus {
        /**
         * 断开状态
         */
        String IDLE = "闲置";
        /**
         * 等待连接
         */
        String WAIT = "等待加速";
        /**
         * 连接失败
         */
        String FAILURE = "加速失败";
        /**
         * 套餐不足
         */
        String NO_PACKET = "需购买加速套餐";
        /**
         * 连接成功
         */
        String SUCCESS = "加速成功";
        /**
         * 主动断开
         */
        String STOP = "停止加速";
        /**
         * 主动取消
         */
        String CANCEL = "取消加速";
    }

    /**
     * Waits for ProxyServerThread to release vpnReadyLatch, then reads the tunnel state once: a
     * JSON field bacc that is false means FAILURE, true means SUCCESS, and any exception,
     * including a parse error, means FAILURE. After SUCCESS it polls the current delay every 1500
     * ms and forwards it until interrupted.
     */
    public static class TunnelStateThread extends Thread {
        public final GameVpnService vpnService;

        public TunnelStateThread(GameVpnService service) {
            this.vpnService = service;
        }

        @Override
        public void run() {
            if (vpnService == null) {
                Logger.log("GameVpnService VPN service is null");
                return;
            }
            // If ProxyServerThread never reaches countDown, this wait only ends through an
            // interrupt, as sent by CANCEL.
            try {
                // 当vpnReadyLatch的count为0时继续执行，否则等待
                vpnService.vpnReadyLatch.await();
            } catch (InterruptedException e) {
                Logger.log("GameVpnService tunnel state thread await: " + e);
                return;
            }
            if (Thread.currentThread().isInterrupted()) {
                Logger.log("GameVpnService tunnel state thread interrupted, ignore get tunnel state");
                return;
            }
            try {
                String state = CProxClient.YuelunGetTunnelState();
                Logger.log("GameVpnService tunnel state: " + state);
                JSONObject json = new JSONObject(state);
                if (!json.optBoolean("bacc")) {
                    vpnService.updateBoostStatus(BoostStatus.FAILURE, "加速失败，请重试");
                    return;
                }
                // The success message is prefixed with the area service name of the static
                // boostingGame.
                vpnService.updateBoostStatus(BoostStatus.SUCCESS, boostingGame.getAreaServiceName() + "加速成功");
            } catch (Throwable e) {
                Logger.log("GameVpnService tunnel state json error: " + e);
                vpnService.updateBoostStatus(BoostStatus.FAILURE, "JSON解析失败，请重试");
                return;
            }
            while (true) {
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    Logger.log("GameVpnService tunnel state thread sleep: " + e);
                    // Catching InterruptedException clears the thread's flag, so interrupt() sets
                    // it again before the loop is left.
                    interrupt();
                    break;
                }
                // The delay is fetched on this thread and handed to the main thread through
                // updateBoostDelay.
                int delay = CProxClient.YuelunGetCurrentDelay();
                vpnService.updateBoostDelay(delay);
            }
        }
    }

    /**
     * Gets the raw descriptor of the VPN interface, releases the latch TunnelStateThread waits on,
     * and passes the descriptor, an MTU of 1500 and the loopback address to YuelunProxyJni.start.
     * Whatever start returns is only logged; after a 500 ms pause the VPN interface is closed.
     */
    public static class ProxyServerThread extends Thread {
        public final GameVpnService vpnService;
        public final String proxyAddress;

        public ProxyServerThread(GameVpnService service, String proxyAddress) {
            this.vpnService = service;
            this.proxyAddress = proxyAddress;
        }

        @Override
        public void run() {
            if (vpnService == null) {
                Logger.log("GameVpnService VPN service is null");
                return;
            }
            int vpnFd;
            if (Thread.currentThread().isInterrupted()) {
                Logger.log("GameVpnService proxy server thread interrupted, ignore get parcel file descriptor");
                return;
            }
            if (vpnService.vpnInterface == null) {
                Logger.log("GameVpnService proxy server thread run, but parcel file descriptor is null");
                return;
            }
            // getFd throws IllegalStateException when the descriptor is already closed; then the
            // interface is dropped, the status goes to IDLE and the latch is not counted down.
            try {
                vpnFd = vpnService.vpnInterface.getFd();
                // 通知隧道状态线程继续执行
                vpnService.vpnReadyLatch.countDown();
            } catch (IllegalStateException e) {
                Logger.log(e);
                vpnService.vpnInterface = null;
                vpnService.updateBoostStatus(BoostStatus.IDLE, "VPN连接已断开");
                return;
            }
            if (Thread.currentThread().isInterrupted()) {
                Logger.log("GameVpnService proxy server thread interrupted, ignore start proxy server");
                return;
            }
            Logger.logFormat("GameVpnService start proxy server: %s, %s", vpnFd, proxyAddress);
            // The MTU given here is the same 1500 that BoostThread sets on the VPN builder.
            int res = YuelunProxyJni.start(vpnFd, 1500, proxyAddress);
            Logger.log("GameVpnService proxy server returned: " + res);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Logger.log("GameVpnService proxy server returned sleep: " + e);
            }
            vpnService.closeVpnInterface();
        }
    }

    /**
     * Does the slow setup off the main thread inside the labeled block connect: log in, fetch
     * routes, make sure the region database file exists and register it, check the area id, build
     * or reuse the VPN interface and create the tunnel. Each failure sets a status and breaks out
     * of connect, and interrupt checks between steps turn a cancel into IDLE. Only after the
     * tunnel is created does it start the tunnel-state and proxy threads.
     */
    public static class BoostThread extends Thread {
        public final GameVpnService vpnService;

        public BoostThread(GameVpnService service) {
            this.vpnService = service;
        }

        @Override
        public void run() {
            if (vpnService == null) {
                Logger.log("GameVpnService VPN service is null");
                return;
            }
            try {
                UserProfileBean profile = UserSession.getUserProfile();
                // A missing profile or uid logs in with an empty string.
                YueLunService.phoneLogin(profile == null ? "" : Objects.toString(profile.getUid(), ""));
            } catch (Throwable error) {
                Logger.logFormat("GameVpnService %s", error);
                vpnService.updateBoostStatus(BoostStatus.FAILURE, "会话建立失败，请重试");
                return;
            }
            List<String> ipRoutes = new ArrayList<>();
            // A failed route lookup leaves the list empty, which later means a global route.
            try {
                ipRoutes = YueLunService.getIpRoutes(boostingGame.getYuelunGameId());
            } catch (Throwable error) {
                Logger.logFormat("GameVpnService %s", error);
            }
            Logger.logFormat("GameVpnService ipRoutes: %s", ipRoutes);
            if (Thread.currentThread().isInterrupted()) {
                Logger.log("GameVpnService boost thread is interrupted, ignore connect");
                vpnService.updateBoostStatus(BoostStatus.IDLE, "加速已取消");
                return;
            }
            // Read only after phoneLogin returned without throwing.
            String sessionId = YueLunService.getCachedLoginInfo().getSession_id();
            connect:
            {
                if (Thread.currentThread().isInterrupted()) {
                    Logger.log("GameVpnService boost thread is interrupted, ignore set ip2region db");
                    vpnService.updateBoostStatus(BoostStatus.IDLE, "加速已取消");
                    break connect;
                }
                // The region database is copied from assets into the app files directory only when
                // it is absent there; an existing file is used as it is.
                File file = new File(StorageDirs.getAppFilesDir(vpnService, null), "ip2region.db");
                if (!file.exists()) {
                    String outPath = file.getAbsolutePath();
                    String fileName = "ip2region.db";
                    Logger.log(String.format("copy assets file %s to %s", fileName, outPath));
                    InputStream inputStream = null;
                    FileOutputStream outputStream = null;
                    File outFile = new File(outPath);
                    try {
                        inputStream = vpnService.getAssets().open(fileName);
                        // The outer check already found this path missing, so this branch normally
                        // runs and copies the asset in 1024-byte chunks.
                        if (!outFile.exists()) {
                            outputStream = new FileOutputStream(outFile);
                            int length;
                            // buffer字节
                            byte[] buffer = new byte[1024];
                            // 从in流中读取字节，返回读到的字节数
                            while ((length = inputStream.read(buffer)) != -1) {
                                // 将buffer字节写入到out流中
                                outputStream.write(buffer, 0, length);
                            }
                        } else {
                            // Compares the file length with the stream's available() count and
                            // deletes and recopies the file when they differ.
                            int size = inputStream.available();
                            if (outFile.length() == size) {
                                // 文件存在且文件大小等于assets中的大小
                                inputStream.close();
                                Logger.log("assets file length is " + size + ", equals " + outFile.getAbsolutePath());
                            } else {
                                // 存在且不相等，删除
                                outFile.delete();
                                outputStream = new FileOutputStream(outFile);
                                int length;
                                // buffer字节
                                byte[] buffer = new byte[1024];
                                // 从in流中读取字节，返回读到的字节数
                                while ((length = inputStream.read(buffer)) != -1) {
                                    // 将buffer字节写入到out流中
                                    outputStream.write(buffer, 0, length);
                                }
                            }
                        }
                    } catch (IOException e) {
                        // A failed copy deletes the partial file so the next attempt copies again;
                        // YuelunSetFilePath below then gets the path anyway and its result
                        // decides.
                        Logger.log(e);
                        outFile.delete();
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ignore) {
                            }
                        }
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignore) {
                            }
                        }
                    }
                }
                String path = file.getAbsolutePath();
                // Any non-zero result ends the attempt with FAILURE.
                int sfp = CProxClient.YuelunSetFilePath(path);
                Logger.logFormat("GameVpnService set ip2region db: %s, %s", path, sfp);
                if (sfp != 0) {
                    vpnService.updateBoostStatus(BoostStatus.FAILURE, "地区库设置失败，请重试");
                    break connect;
                }
                if (Thread.currentThread().isInterrupted()) {
                    Logger.log("GameVpnService boost thread is interrupted, ignore check area id");
                    vpnService.updateBoostStatus(BoostStatus.IDLE, "加速已取消");
                    break connect;
                }
                // An exception while fetching the area list skips the check and continues; only a
                // list that lacks the area id stops the boost.
                try {
                    List<String> areaIds = YueLunService.getAreaList();
                    String areaId = boostingGame.getYuelunAreaId();
                    if (!areaIds.contains(areaId)) {
                        vpnService.updateBoostStatus(BoostStatus.FAILURE, "区服ID(" + boostingGame.getYuelunAreaId() + ")无效，请联系客服");
                        break connect;
                    }
                } catch (Throwable error) {
                    // 区服列表获取失败时忽略
                }
                if (Thread.currentThread().isInterrupted()) {
                    Logger.log("GameVpnService boost thread is interrupted, ignore establish vpn and create tunnel");
                    vpnService.updateBoostStatus(BoostStatus.IDLE, "加速已取消");
                    break connect;
                }
                // An interface left over from an earlier attempt is reused with its old routes and
                // allowed apps.
                if (vpnService.vpnInterface == null) {
                    VpnService.Builder builder = vpnService.new Builder();
                    builder.setSession(vpnService.getString(com.moor.imkf.R.string.app_name));
                    builder.setMtu(1500);
                    // A single /32 address for the device side of the tunnel; the MTU of 1500
                    // above matches the value ProxyServerThread passes to the proxy.
                    builder.addAddress("10.8.0.2", 32);
                    builder.addDnsServer("8.8.8.8");
                    builder.addDnsServer("114.114.114.114");
                    builder.addDnsServer("8.8.4.4");
                    builder.addDnsServer("208.67.222.222");
                    // 增加特定的路由，如果是全局的，则添加 addRoute("0.0.0.0", 0);
                    try {
                        if (ipRoutes.size() > 0) {
                            for (String address : ipRoutes) {
                                String[] arr = address.split("/");
                                String ipToAdd = arr[0];
                                String[] mask = arr[1].split("\\.");
                                int maskBits = (Integer.parseInt(mask[3]) | Integer.parseInt(mask[2]) << 8 | Integer.parseInt(mask[1]) << 16 | Integer.parseInt(mask[0]) << 24);
                                // 统计掩码中置位的位数作为前缀长度
                                int maskLen = 0;
                                // i starts at 1 and is shifted left until it overflows to 0,
                                // visiting each of the 32 bit positions once.
                                for (int i = 1; i != 0; i <<= 1) {
                                    if ((maskBits & i) != 0) {
                                        maskLen++;
                                    }
                                }
                                builder.addRoute(ipToAdd, maskLen);
                            }
                        } else {
                            // 全局路由
                            builder.addRoute("0.0.0.0", 0);
                        }
                    } catch (Exception e) {
                        Logger.log(e);
                    }
                    // Once any allowed application is added, only the listed apps use the VPN. The
                    // game's package is added when set; for any area id other than "1" a fixed set
                    // of system packages follows, plus one more when AppUtils.isChromeInstalled is
                    // true. A package that is not installed throws NameNotFoundException and stops
                    // the remaining additions.
                    try {
                        // APP限制
                        if (!TextUtils.isEmpty(boostingGame.getAndroidPackageName())) {
                            builder.addAllowedApplication(boostingGame.getAndroidPackageName());
                        }
                        // 以下的都是需要代理的
                        if (!TextUtils.equals(boostingGame.getYuelunAreaId(), "1")) {
                            builder.addAllowedApplication("com.google.android.gms");
                            builder.addAllowedApplication("com.google.android.gsf");
                            builder.addAllowedApplication("com.google.android.gsf.login");
                            builder.addAllowedApplication("com.android.vending");
                            if (AppUtils.isChromeInstalled()) {
                                builder.addAllowedApplication("com.android.chrome");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        Logger.log(e);
                    }
                    // The configure intent is what the system VPN settings open for this
                    // connection; here it leads to MainActivity with the current game.
                    Intent intent = MainActivity.createIntent(vpnService, 1, boostingGame);
                    PendingIntent pendingIntent = PendingIntent.getActivity(vpnService, 0, intent, 0);
                    builder.setConfigureIntent(pendingIntent);
                    ParcelFileDescriptor fd = null;
                    try {
                        // establish returns null when the app has not been prepared for VPN or its
                        // permission was revoked; both null and an exception leave vpnInterface
                        // null and end in FAILURE below.
                        fd = builder.establish();
                        if (fd != null) {
                            Logger.log("GameVpnService vpn established");
                        } else {
                            Logger.log("GameVpnService vpn establish failed");
                        }
                    } catch (Throwable error) {
                        Logger.log(error);
                    }
                    vpnService.vpnInterface = fd;
                }
                if (vpnService.vpnInterface == null) {
                    vpnService.updateBoostStatus(BoostStatus.FAILURE, "VPN创建失败，请重试");
                    break connect;
                }
                Logger.logFormat("GameVpnService gameId=%s, areaId=%s, port=%s, tunnel=%s",
                        boostingGame.getYuelunGameId(), boostingGame.getYuelunAreaId(), proxyPort, tunnelType);
                // The tunnel gets the session id, both game ids, the random proxy port and the
                // chosen tunnel type.
                int ct = CProxClient.YuelunCreateTunnel(sessionId, boostingGame.getYuelunGameId(),
                        boostingGame.getYuelunAreaId(), proxyPort, tunnelType, "");
                Logger.log("GameVpnService create tunnel: " + ct);
                // A non-zero result closes the interface; -8 is reported as NO_PACKET and any
                // other code as FAILURE.
                if (ct != 0) {
                    vpnService.closeVpnInterface();
                    if (ct == -8) {
                        vpnService.updateBoostStatus(BoostStatus.NO_PACKET, "需购买加速套餐，请联系客服");
                        break connect;
                    }
                    vpnService.updateBoostStatus(BoostStatus.FAILURE, "隧道创建失败，请重试");
                } else if (Thread.currentThread().isInterrupted()) {
                    Logger.log("GameVpnService boost thread is interrupted, ignore start tunnel state and proxy server thread");
                    vpnService.closeVpnInterface();
                    vpnService.updateBoostStatus(BoostStatus.IDLE, "加速已取消");
                } else {
                    // These are the threads startBoost placed in the fields. A start failure
                    // closes the interface and reports FAILURE, and the proxy thread is still
                    // tried afterwards.
                    if (vpnService.tunnelStateThread != null) {
                        try {
                            vpnService.tunnelStateThread.start();
                        } catch (IllegalThreadStateException e) {
                            Logger.log("GameVpnService tunnel state thread start error: " + e);
                            vpnService.closeVpnInterface();
                            vpnService.updateBoostStatus(BoostStatus.FAILURE, "加速失败");
                        }
                    }
                    if (vpnService.proxyServerThread != null) {
                        try {
                            vpnService.proxyServerThread.start();
                        } catch (IllegalThreadStateException e) {
                            Logger.log("GameVpnService proxy server thread start error: " + e);
                            vpnService.closeVpnInterface();
                            vpnService.updateBoostStatus(BoostStatus.FAILURE, "加速失败");
                        }
                    }
                }
            }
            // Clears the field only while it still points to this thread, so a newer attempt's
            // thread is left alone.
            if (vpnService.boostThread == this) {
                vpnService.boostThread = null;
            }
        }
    }

    /**
     * Called from TunnelStateThread; posts a DelayUpdateRunnable with the service and the delay to
     * the main looper, creating a new Handler on each call.
     */
    private void updateBoostDelay(int delay) {
        Handler mainHandle = new Handler(Looper.getMainLooper());
        mainHandle.post(new DelayUpdateRunnable(this, delay));
    }

    /**
     * Does nothing when there is no interface. The field is cleared only after closeWithError
     * succeeds; on IOException the error is logged and the field keeps the descriptor.
     */
    @WorkerThread
    public final void closeVpnInterface() {
        if (vpnInterface == null) {
            return;
        }
        try {
            vpnInterface.closeWithError("Cancel VPN");
            vpnInterface = null;
            Logger.log("GameVpnService close parcel file descriptor");
        } catch (IOException e) {
            Logger.log("GameVpnService" + e);
        }
    }
}
