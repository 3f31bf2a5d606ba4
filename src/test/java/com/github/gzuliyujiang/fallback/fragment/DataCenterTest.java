/*
 * Drives the data page of MainActivity under Robolectric with a BackendServer started for each
 * test. setUp builds MainActivity on page 0, find walks nested fragment managers to reach
 * DataHomeFragment, and tests reach inner tabs through its fragments lists. Network loads finish
 * off the main thread, so waitUntil polls a condition while sleeping and advancing the main
 * looper. assertStarted checks the class and position extra of the next activity the main activity
 * started, and tearDown stops the server and clears Leftovers so no state carries over.
 */
package com.github.gzuliyujiang.fallback.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.ArticleDetailActivity;
import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.dialog.SocialShareDialog;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLMainActivity;
import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTMainActivity;
import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.Leftovers;
import stubs.server.BackendServer;

/**
 * Data page, its Activities and News lists with their paging rules, article detail and share.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCenterTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        System.setProperty("gamescube.backend", BackendServer.start());
        // Page 0 passed to createIntent opens the page that holds DataHomeFragment.
        activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), 0, null)).setup().get();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        Leftovers.clear();
    }

    @Test
    public void recommendShowsArticlesAndShortcutsOpenHubs() {
        // The home fragment sits inside other fragments, so it is found by a recursive search.
        DataHomeFragment home = find(activity.getSupportFragmentManager());
        // The first child of content tab 0 is the recommend page whose record shortcut opens
        // LOLMainActivity.
        DataRecommendFragment lol = (DataRecommendFragment) ((DataContentFragment) home.fragments.get(0)).fragments.get(0);
        // Lists start with skeleton placeholders; the first real item shows the load is done.
        waitUntil(() -> !((ArticleItemBean) lol.hotActivityAdapter.items.get(0)).isSkeleton());
        assertEquals(5, lol.hotActivityAdapter.getItemCount());
        assertEquals(5, lol.bannerView.getRealCount());
        assertEquals(2, lol.articleAdapter.getItemCount());
        // The TFT shortcut grid is hidden here and shown only on the tab at index 1, checked
        // below.
        assertEquals(View.GONE, lol.tftGrid.getVisibility());
        lol.lolRecordView.performClick();
        // The record shortcut opens the LOL hub at position 3, while the god shortcut only shows a
        // toast.
        assertStarted(LOLMainActivity.class, 3);
        lol.lolGodView.performClick();
        waitUntil(() -> "敬请期待！".equals(ShadowToast.getTextOfLatestToast()));

        home.tabsView.findViewHolderForAdapterPosition(1).itemView.performClick();
        DataRecommendFragment tft = (DataRecommendFragment) ((DataContentFragment) home.fragments.get(1)).fragments.get(0);
        assertEquals(View.VISIBLE, tft.tftGrid.getVisibility());
        tft.tftRecordView.performClick();
        // On the second tab the record shortcut opens the TFT hub at position 4, and the floating
        // button opens it at position 0.
        assertStarted(TFTMainActivity.class, 4);
        home.fabView.performClick();
        assertStarted(TFTMainActivity.class, 0);
    }

    @Test
    public void listsAppendPagesEndAndKeepItemsOnError() {
        DataContentFragment content = (DataContentFragment) find(activity.getSupportFragmentManager()).fragments.get(0);
        // Tab 1 of the content holds the activities list.
        content.tabsView.findViewHolderForAdapterPosition(1).itemView.performClick();
        DataActivityFragment activities = (DataActivityFragment) content.fragments.get(1);
        // The first page brings five banner items and ten articles.
        waitUntil(() -> activities.bannerView.getRealCount() == 5 && activities.articleAdapter.getItemCount() == 10);
        assertTrue(activities.refreshLayout.autoLoadMore());
        // The second page adds three articles, 10 + 3 = 13, and moves pageNumber to 2.
        waitUntil(() -> activities.articleAdapter.getItemCount() == 13 && activities.pageNumber == 2);
        // autoLoadMore only starts when the layout is idle, so each request waits for state None
        // first.
        waitUntil(() -> activities.refreshLayout.getState() == RefreshState.None);
        assertTrue(activities.refreshLayout.autoLoadMore());
        // A third request moves pageNumber to 3 without adding items; after it, autoLoadMore
        // refuses and the count stays 13.
        waitUntil(() -> activities.pageNumber == 3 && activities.refreshLayout.getState() == RefreshState.None);
        assertFalse(activities.refreshLayout.autoLoadMore());
        assertEquals(13, activities.articleAdapter.getItemCount());

        content.tabsView.findViewHolderForAdapterPosition(2).itemView.performClick();
        DataNewsFragment news = (DataNewsFragment) content.fragments.get(2);
        waitUntil(() -> news.adapter.getItemCount() == 10 && !((ArticleItemBean) news.adapter.items.get(0)).isSkeleton());
        // Stopping the server makes the next page fail; the failure must show a toast while
        // keeping the ten loaded items and the list visible.
        BackendServer.stop();
        assertTrue(news.refreshLayout.autoLoadMore());
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(10, news.adapter.getItemCount());
        assertEquals(View.VISIBLE, news.articleList.getVisibility());
    }

    @Test
    public void articleOpensItsPageAndShares() {
        DataContentFragment content = (DataContentFragment) find(activity.getSupportFragmentManager()).fragments.get(0);
        content.tabsView.findViewHolderForAdapterPosition(2).itemView.performClick();
        DataNewsFragment news = (DataNewsFragment) content.fragments.get(2);
        waitUntil(() -> news.adapter.getItemCount() == 10 && !((ArticleItemBean) news.adapter.items.get(0)).isSkeleton());
        ArticleItemBean item = (ArticleItemBean) news.adapter.items.get(0);
        // Clicking the first news item starts ArticleDetailActivity, which must load the item's
        // mobile jump url into its web view.
        news.articleList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(item.getMobileJumpUrl(), shadowOf(detail.webView).getLastLoadedUrl());

        detail.findViewById(R.id.article_detail_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SocialShareDialog && dialog.isShowing());
        // After the share click the detail's navigation bar is 0xFF292929.
        assertEquals(0xFF292929, detail.getWindow().getNavigationBarColor());
        // Picking this target while its app is not installed shows a toast and dismisses the
        // dialog.
        dialog.findViewById(R.id.social_share_wechat).performClick();
        waitUntil(() -> "微信未安装".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // With the target package installed, choosing it starts an activity addressed to that
        // package, with the url and title joined by a space as EXTRA_TEXT.
        shadowOf(detail.getPackageManager()).installPackage(qq);
        detail.findViewById(R.id.article_detail_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.social_share_qq).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", share.getPackage());
        assertEquals(item.getMobileJumpUrl() + " " + item.getTitle(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Consumes the next started activity, so each call checks one start; a missing position extra
     * becomes -1 and fails the check.
     */
    private void assertStarted(Class<?> type, int position) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("position", -1));
    }

    /**
     * Depth-first over each fragment and then its child manager; returns the first
     * DataHomeFragment met, or null when none is attached.
     */
    private static DataHomeFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DataHomeFragment) {
                return (DataHomeFragment) fragment;
            }
            DataHomeFragment found = find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Polls for up to 20 seconds of real time, sleeping 20 ms and advancing the main looper 50 ms
     * each round so posted and delayed work runs; past the deadline it fails with timed out.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a failed assertion, so callers need no checked exception.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
