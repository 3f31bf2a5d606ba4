/*
 * Runs the boost flows of MainActivity's Boost page under Robolectric, with a BackendServer and
 * the CProxClient SDK answering and ShadowVpnServiceBuilder shadowing the VPN builder. Games
 * become visible through install, pages open through openBoostPage and page, and actions are
 * driven by clicks. The shadow app only records service starts, so runStartedServices plays the
 * device: it builds GameVpnService once and delivers each start intent to it, keeping other starts
 * in otherServices. await calls it on each poll, so status changes reach
 * GameVpnService.boostStatus, status broadcasts collect in messages, and tearDown destroys the
 * service.
 */
package com.github.gzuliyujiang.fallback.service;

import static com.github.gzuliyujiang.fallback.account.AccountTestBase.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.gzuliyujiang.database.AppDatabase;
import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.dialog.AreaServerDialog;
import com.github.gzuliyujiang.fallback.dialog.BoosterModeDialog;
import com.github.gzuliyujiang.fallback.fragment.BoostContentFragment;
import com.github.gzuliyujiang.fallback.fragment.BoostHomeFragment;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;

import com.yuelun.ylsdk.CProxClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.Leftovers;
import app.helpers.GameBoostHelper;
import json.JsonParser;
import stubs.device.ShadowVpnServiceBuilder;
import stubs.server.BackendServer;

/**
 * Boost flows from the Boost page of MainActivity, with the backend and Yuelun stand-ins; the
 * device runs the services the app starts (see runStartedServices).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class BoostTest {
    /**
     * Package names of three games; CLASH has no area on the SDK side, and PUBG stays uninstalled
     * in the start-game test.
     */
    static final String SGAME = "com.tencent.tmgp.sgame", PUBG = "com.tencent.tmgp.pubgmhd", CLASH = "com.supercell.clashofclans";
    Application app;
    ActivityController<MainActivity> main;
    /**
     * Created on the first GameVpnService start and reused for later ones, so stop and restart
     * reach the same instance; tearDown destroys it.
     */
    ServiceController<GameVpnService> vpn;
    /**
     * Message extras of the boost status broadcasts, in arrival order.
     */
    final List<String> messages = new ArrayList<>();
    /**
     * Starts of services other than GameVpnService, kept for tests that run them by hand.
     */
    final List<Intent> otherServices = new ArrayList<>();
    final BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            messages.add(intent.getStringExtra("message"));
        }
    };

    @Before
    public void setUp() throws Exception {
        System.setProperty("gamescube.backend", BackendServer.start());
        app = RuntimeEnvironment.getApplication();
        // A null prepare result makes VpnService.prepare report consent as already given, so no
        // consent screen is needed.
        ShadowVpnService.setPrepareResult(null);
        CProxClient.TEST_PAID_USERS.add("1000001"); // Alice's boost package (no account holds one otherwise)
        // The receiver is registered before any activity is built, so no status broadcast is
        // missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(statusReceiver, new IntentFilter("com.cubesgame.action.BOOST_STATUS_CHANGE"));
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(statusReceiver);
        if (vpn != null) {
            vpn.destroy();
        }
        BackendServer.stop();
        // The paid user is removed so it cannot carry into tests that expect no package.
        CProxClient.TEST_PAID_USERS.clear();
        Leftovers.clear();
    }

    /**
     * Registers each package with the shadow package manager, with an ApplicationInfo carrying the
     * same name.
     */
    void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    /** The device: runs GameVpnService for each start the app asked for. */
    void runStartedServices() {
        Intent intent;
        // Drains the queue of recorded starts, so each call handles only starts made since the
        // last call.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (GameVpnService.class.getName().equals(intent.getComponent().getClassName())) {
                if (vpn == null) {
                    vpn = Robolectric.buildService(GameVpnService.class, intent).create();
                }
                // Each recorded intent reaches onStartCommand of the same service instance.
                vpn.withIntent(intent).startCommand(0, 1);
            } else {
                otherServices.add(intent);
            }
        }
    }

    /**
     * Polls for up to 30 seconds: each round runs pending service starts, sleeps 10 ms of real
     * time for worker threads, then advances the main looper 50 ms.
     */
    void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            runStartedServices();
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens the Boost page (MainActivity page 1) and waits for n game pages. */
    BoostHomeFragment openBoostPage(int games) throws InterruptedException {
        // Page 1 of the content is the Boost page; the controller is kept in main so a test can
        // pause the activity.
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, 1, null)).setup();
        BoostHomeFragment home = (BoostHomeFragment) main.get().contentFragment.fragments.get(1);
        // The Boost page adds one content fragment per installed game with areas once its load
        // finishes; 0 is awaited for the placeholder case.
        await(() -> home.fragments.size() == games);
        return home;
    }

    BoostContentFragment page(BoostHomeFragment home, int position) throws InterruptedException {
        BoostContentFragment page = (BoostContentFragment) home.fragments.get(position);
        // A page is ready once its view exists and its area text is filled.
        await(() -> page.contentView != null && page.areaValueText.getText().length() > 0);
        return page;
    }

    void pickArea(AreaServerDialog dialog, int position) {
        // The dialog's list is measured and laid out at 1000 by 1000 by hand because RecyclerView
        // only creates holders during layout; without it the holder lookup returns null.
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        dialog.itemsView.measure(size, size);
        dialog.itemsView.layout(0, 0, 1000, 1000);
        dialog.itemsView.findViewHolderForAdapterPosition(position).itemView.performClick();
        dialog.submitButton.performClick();
    }

    void boost(BoostContentFragment page, String status) throws InterruptedException {
        // Tapping the action toggles the boost; the method returns once the service's static
        // status equals the given text.
        page.actionText.performClick();
        await(() -> status.equals(GameVpnService.boostStatus));
    }

    String notificationText() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the text of the first notification posted.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        return notification.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void boostPageListsInstalledGamesWithAreasElsePlaceholder() throws Exception {
        BoostHomeFragment home = openBoostPage(0);
        // With no game installed the page shows its placeholder, and clicking it opens position 2.
        await(() -> home.noGameView.getVisibility() == View.VISIBLE);
        home.noGameView.performClick();
        assertEquals(2, shadowOf(app).getNextStartedActivity().getIntExtra("position", -1));
        install(SGAME, CLASH); // CLASH has no Yuelun area
        // A manual refresh reloads the games; only SGAME, which has areas, gets a page.
        home.performRefresh(null);
        await(() -> home.fragments.size() == 1);
        assertEquals(View.VISIBLE, home.bannerTabs.getVisibility());
        assertEquals("王者荣耀", home.gameAdapter.getData(0).getAreaServiceName());
    }

    @Test
    public void areaDialogSavesTheArea() throws Exception {
        install(SGAME);
        BoostContentFragment page = page(openBoostPage(1), 0);
        page.areaValueText.performClick();
        // Picking the second area updates the page's label and stores mapped area 4 for source
        // pub, game code 10001 and area service 200.
        pickArea((AreaServerDialog) ShadowDialog.getLatestDialog(), 1);
        assertEquals("日服", page.areaValueText.getText().toString());
        assertEquals("4", AppDatabase.getInstance(app).gameAreaDao().loadByGame("pub", "10001", "200").mappedAreaId);
    }

    @Test
    public void modeDialogSwitchesMode() throws Exception {
        install(SGAME);
        BoostContentFragment page = page(openBoostPage(1), 0);
        page.modeValueText.performClick();
        ((BoosterModeDialog) ShadowDialog.getLatestDialog()).intelligenceButton.performClick();
        assertEquals("智能模式", page.modeValueText.getText().toString());
        // The intelligence button sets boostMode to 2 and updates the mode label.
        assertEquals(2, page.boostMode);
    }

    @Test
    public void oneTapBoostShowsStatusDelayTimeThenStopsAndStartsAgain() throws Exception {
        login("13800000001", "gamescube01");
        install(SGAME);
        BoostContentFragment page = page(openBoostPage(1), 0);
        // A full cycle: start, the stop label, a delay shown as digits plus MS, a running time of
        // two-digit minutes and seconds, and a notification; then stop to idle and start again on
        // the same service.
        boost(page, "加速成功");
        await(() -> "停止加速".equals(page.actionText.getText().toString()));
        await(() -> page.networkDelayText.getText().toString().matches("\\d+MS"));
        assertTrue(page.countTimeText.getText().toString().matches("\\d\\d分钟\\d\\d秒"));
        await(() -> "王者荣耀加速成功".equals(notificationText()));
        boost(page, "闲置");
        await(() -> "一键加速".equals(page.actionText.getText().toString()));
        boost(page, "加速成功");
    }

    @Test
    public void tapAnotherGameSwitchesTheBoost() throws Exception {
        login("13800000001", "gamescube01");
        install(SGAME, PUBG);
        BoostHomeFragment home = openBoostPage(2);
        // Starting a second game while the first is boosted must end with the second boosting,
        // after a broadcast that the tunnel was dropped.
        boost(page(home, 0), "加速成功");
        BoostContentFragment other = page(home, 1);
        other.actionText.performClick();
        await(() -> "加速成功".equals(GameVpnService.boostStatus) && PUBG.equals(GameVpnService.boostingGame.getAndroidPackageName()));
        assertTrue(messages.contains("加速通道已断开"));
    }

    @Test
    public void refusedTunnelShowsBuyPackage() throws Exception {
        login("13800000002", "gamescube02"); // Bob: no package set
        install(SGAME);
        BoostContentFragment page = page(openBoostPage(1), 0);
        // Without a paid package the tunnel is refused, the status names the purchase, and the
        // button returns to its start label.
        boost(page, "需购买加速套餐");
        await(() -> "需购买加速套餐，请联系客服".equals(notificationText())); // shown right after the status changes
        await(() -> "一键加速".equals(page.actionText.getText().toString()));
    }

    @Test
    public void noNetworkFailsTheBoost() throws Exception {
        login("13800000001", "gamescube01");
        install(SGAME);
        // Clearing the active network makes the boost fail with a no-network broadcast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        BoostContentFragment page = page(openBoostPage(1), 0);
        page.actionText.performClick();
        await(() -> messages.contains("网络连接不可用"));
    }

    @Test
    public void leavingWhileWaitingCancels() throws Exception {
        login("13800000001", "gamescube01");
        install(SGAME);
        BoostContentFragment page = page(openBoostPage(1), 0);
        // The SDK's LOCK is a private static field, so it is reached by reflection; holding it on
        // the test thread blocks the SDK's work.
        Field sdkLock = CProxClient.class.getDeclaredField("LOCK");
        sdkLock.setAccessible(true);
        synchronized (sdkLock.get(null)) { // a slow SDK: the boost stays waiting meanwhile
            page.actionText.performClick();
            runStartedServices();
            assertEquals("等待加速", GameVpnService.boostStatus);
            // Pausing the activity while waiting must cancel the boost; the resulting start is
            // delivered while the lock is still held.
            main.pause();
            runStartedServices();
        }
        // Once the lock is freed, the service settles to idle after broadcasting that cancelling
        // is in progress.
        await(() -> "闲置".equals(GameVpnService.boostStatus) && messages.contains("加速取消中"));
    }

    @Test
    public void startGameAsksTheAreaThenOpensTheBoostPage() throws Exception {
        install(SGAME, CLASH);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, 0, null)).setup().get();
        // The game is built from JSON with one area, so startGame must first ask which area to
        // use.
        GameItemBean game = JsonParser.getInstance().fromJson("{\"gameCode\":\"10001\",\"areaServiceId\":\"200\",\"areaServiceName\":\"王者荣耀\","
                + "\"androidPackageName\":\"" + SGAME + "\",\"yuelunGameAreaList\":[{\"yuelunAreaId\":\"2\",\"yuelunAreaName\":\"港服\"}]}", GameItemBean.class);
        // startGame returns TRUE when it handles the game, and null when its package is not
        // installed.
        assertEquals(Boolean.TRUE, GameBoostHelper.startGame(activity, game));
        pickArea((AreaServerDialog) ShadowDialog.getLatestDialog(), 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Picking the area opens position 1 with the game, area id included, as JSON in the game
        // extra.
        assertEquals(1, next.getIntExtra("position", -1));
        assertEquals("2", JsonParser.getInstance().fromJson(next.getStringExtra("game"), GameItemBean.class).getYuelunAreaId());
        game.setYuelunGameAreaList(null);
        game.setAndroidPackageName(CLASH);
        assertEquals(Boolean.TRUE, GameBoostHelper.startGame(activity, game)); // no area: launched directly
        game.setAndroidPackageName(PUBG);
        assertNull(GameBoostHelper.startGame(activity, game)); // not installed
    }

    @Test
    public void notificationIsRefreshedAndOpensTheBoostPage() throws Exception {
        login("13800000001", "gamescube01");
        install(SGAME);
        boost(page(openBoostPage(1), 0), "加速成功");
        // MainActivity starts NotifyPeriodicService during the boost; runStartedServices only runs
        // GameVpnService, so this one is built by hand.
        Intent started = otherServices.get(0); // by MainActivity
        assertEquals(NotifyPeriodicService.class.getName(), started.getComponent().getClassName());
        ServiceController<NotifyPeriodicService> periodic = Robolectric.buildService(NotifyPeriodicService.class, started).create().startCommand(0, 1);
        // The periodic service rewrites the notification text to show the ongoing boost.
        await(() -> "正在加速王者荣耀".equals(notificationText()));
        periodic.destroy();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's pending intent is unwrapped to its saved intent, and the MainActivity
        // it builds must open on the Boost page and stay open.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        assertEquals(1, opened.contentFragment.pager.getCurrentItem());
        assertFalse(opened.isFinishing());
    }
}
