/*
 * Robolectric tests drive the LOL main activity's tabs, and the screens they launch, against a
 * backend the test starts locally, logging in before each test. A test opens the main activity at
 * a tab with open, waits for background loads with waitFor on fields that start out null or at a
 * known value, and follows launched screens with next, which pops the next intent started from
 * main and builds that activity from it. records and detail chain these steps: the record tab
 * loads, its first row is clicked, and the detail activity is built from the started intent. The
 * app and main fields are shared by the helpers and by tearDown. One test calls
 * LolTeamPositionHelper directly, with no screen at all.
 */
package com.github.gzuliyujiang.fallback.feature.lol;

import static com.github.gzuliyujiang.fallback.account.AccountTestBase.login;
import static com.github.gzuliyujiang.fallback.account.AccountTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLAccountSwitchActivity;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLIconExplainActivity;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLMainActivity;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLMyHeroActivity;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLMySkinActivity;
import com.github.gzuliyujiang.fallback.feature.lol.activity.LOLRecordDetailActivity;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLFilterDialog;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLInfoWindowDialog;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLSkinPreviewDialog;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLAbilityFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLAssetFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDataListFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailBattleChaosFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailDataFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailTeamFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLRecordFragment;
import com.github.gzuliyujiang.fallback.repository.annotation.LOLPositionType;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLPositionInfoV2Bean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLPositionListV2Bean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.BrowserFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.Leftovers;
import app.prefs.PrefsKeyValueStore;
import lol.team.LolTeamPositionHelper;
import stubs.server.BackendServer;

/**
 * LOL flows (hub, ability, assets, records, account switch, match detail) and the rules they
 * rest on, as Alice (9 listed games on her CN account 2001, 2 on her NA account 2002) against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LOLTest {
    Application app;
    /**
     * Set by open and read by next and tearDown; it stays null in tests that never open the main
     * activity, such as the position-order test.
     */
    LOLMainActivity main;

    @Before
    public void setUp() throws Exception {
        // The address returned by start is kept in the gamescube.backend property, which the
        // records test later parses as a URI to get the port. It is set before login runs.
        System.setProperty("gamescube.backend", BackendServer.start());
        app = RuntimeEnvironment.getApplication();
        login("13800000001", "gamescube01");
    }

    @After
    public void tearDown() {
        // tearDown also runs for tests that never built the main activity, so finishing it needs
        // this null check.
        if (main != null) {
            main.finish();
            // Runs the work that finishing posts to the main looper now, while the backend is
            // still up, rather than leaving it for a later test.
            ShadowLooper.idleMainLooper();
        }
        BackendServer.stop();
        Leftovers.clear();
    }

    /**
     * The cast is unchecked, so the type is inferred from the caller's variable. A wrong type
     * fails with a ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    <T> T open(int position) {
        // The position extra picks the starting tab, and setup drives create, start and resume.
        // The returned fragment is then read from the same index.
        main = Robolectric.buildActivity(LOLMainActivity.class, new Intent(app, LOLMainActivity.class).putExtra("position", position)).setup().get();
        // Runs posted work so the chosen tab's fragment is attached before it is returned.
        ShadowLooper.idleMainLooper();
        return (T) main.fragments.get(position);
    }

    <T extends Activity> T next(Class<T> cls) {
        // This pops the most recent unread intent started from main and fails with a null pointer
        // if none was started. Screens started by other activities must be read from their own
        // shadow instead.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent itself, so its extras reach the new
        // screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    LOLRecordFragment records() throws InterruptedException {
        // Tab 3 is the match-record page.
        LOLRecordFragment record = open(3);
        waitFor(() -> record.recordData != null);
        return record;
    }

    LOLRecordDetailActivity detail() throws InterruptedException {
        // The first row must already be laid out, or findViewHolderForAdapterPosition returns
        // null.
        records().historyRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        LOLRecordDetailActivity detail = next(LOLRecordDetailActivity.class);
        waitFor(() -> detail.recordDetail != null);
        return detail;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void hubShowsTheWebDataPagesAndSwitchesTabs() {
        LOLDataListFragment data = open(0);
        // Only the path suffix is checked, so the test holds whatever host and port the backend
        // got.
        assertTrue(((BrowserFragment) data.fragments.get(0)).url.endsWith("/pages_lol/rank/index"));
        assertTrue(((BrowserFragment) data.fragments.get(1)).url.endsWith("/pages_lol/hero/index"));
        // Navigation bar child 3 is expected to move the pager to item 3.
        main.navigationBar.getChildAt(3).performClick();
        assertEquals(3, main.pager.getCurrentItem());
    }

    @Test
    public void abilityShowsSummonerHeroesAndTheBestPositionAgainOnRefresh() throws Exception {
        LOLAbilityFragment ability = open(1);
        waitFor(() -> ability.ability != null);
        assertEquals("爱丽丝的峡谷", text(ability.summonerName));
        // The hero list must be non-empty and hold at most six entries.
        assertTrue(ability.adapter.getItemCount() > 0 && ability.adapter.getItemCount() <= 6);
        // a second load (pull to refresh) reuses the map layer: still one marker
        ability.ability = null;
        ability.onRefresh(ability.refreshLayout);
        waitFor(() -> ability.ability != null);
        // After two loads, the layer with this id must hold exactly one object. A count of two
        // would mean the refresh added a marker instead of reusing the layer.
        assertEquals(1, ability.mapWidget.getLayer(202108221826L).getMapObjectCount());
    }

    @Test
    public void assetsShowCountsHeroesSkinsAndTheirScreens() throws Exception {
        LOLAssetFragment asset = open(2);
        waitFor(() -> asset.assetBean != null);
        // The essence label shows the wallet's ip value as plain decimal text.
        assertEquals(String.valueOf(asset.assetBean.getCurrentAccount().getWallet().getIp()), text(asset.essenceCount));
        assertTrue(asset.skinAdapter.getItemCount() > 0);
        asset.heroMoreButton.performClick();
        LOLMyHeroActivity heroes = next(LOLMyHeroActivity.class);
        assertTrue(text(heroes.heroCountText).startsWith("共有英雄"));
        // The hero screen's intent was already popped by the earlier next, so this next reads the
        // skin screen's intent.
        asset.skinMoreButton.performClick();
        LOLMySkinActivity skins = next(LOLMySkinActivity.class);
        String name = asset.assetBean.getSkinList().get(0).getSkin().getName();
        skins.keywordInput.setText(name);
        skins.onEnter();
        // Searching by the first skin's full name must leave exactly one row, so the search
        // matches that name and no other skin in the list.
        assertEquals(1, skins.adapter.getItemCount());
        asset.skinList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lol_asset_skin_item_image).performClick();
        LOLSkinPreviewDialog preview = (LOLSkinPreviewDialog) ShadowDialog.getLatestDialog();
        // The preview label depends only on isOwned: owned skins show one text and the rest show
        // the other.
        assertEquals(asset.assetBean.getSkinList().get(0).isOwned() ? "永久" : "限时", text(preview.ownedView));
    }

    @Test
    public void recordsPageByEightAndEndAfterTheLastPage() throws Exception {
        LOLRecordFragment record = records();
        assertEquals("爱丽丝的峡谷", text(record.summonerNameView));
        // The first page holds eight of the nine listed games.
        assertEquals(8, record.matchInfoAdapter.getItemCount());
        // the network drops during a load-more: the next one asks for the same page again
        int port = URI.create(System.getProperty("gamescube.backend")).getPort();
        BackendServer.stop();
        record.onLoadMore(record.refreshLayout);
        // The failed load is expected to leave pageIndex at 1, so the next load-more asks for the
        // same page.
        waitFor(() -> record.pageIndex == 1);
        BackendServer.start(port);
        record.onLoadMore(record.refreshLayout);
        // Eight from the first page plus one from the second page gives nine, which is every
        // listed game.
        waitFor(() -> record.matchInfoAdapter.getItemCount() == 9);
        record.onLoadMore(record.refreshLayout);
        // The refresh layout keeps its no-more-data flag private, so it is read by reflection. The
        // third load-more must set it.
        waitFor(() -> ReflectionHelpers.<Boolean>getField(record.refreshLayout, "mFooterNoMoreData"));
        assertEquals(9, record.matchInfoAdapter.getItemCount());
    }

    @Test
    public void filterKeepsTheMatchesOfTheChosenQueue() throws Exception {
        LOLRecordFragment record = records();
        filter(record, 1);
        // only queue 1010 has a mode name the 活动模式 filter knows
        waitFor(() -> record.matchInfoAdapter.getItemCount() == 1 && ((LOLMatchInfoBean) record.matchInfoAdapter.items.get(0)).getQueueId() != null);
        assertEquals("1010", ((LOLMatchInfoBean) record.matchInfoAdapter.items.get(0)).getQueueId());
        filter(record, 3);
        // Filter position 3 has no matches here, so the empty message is awaited instead of a row
        // count.
        waitFor(() -> record.multiStatusLayout.getTextView().getVisibility() == View.VISIBLE);
        assertTrue(text(record.multiStatusLayout.getTextView()).startsWith("暂无爱丽丝的峡谷的单双排相关战绩"));
        assertEquals(View.GONE, record.historyRecyclerView.getVisibility()); // the message takes the list's place
    }

    /**
     * Opens the filter dialog, picks the row at the given position and confirms. The first idle
     * lays out the dialog's list so the view holder exists. The second idle lets the filtered load
     * start.
     */
    static void filter(LOLRecordFragment record, int position) {
        record.filterTextView.performClick();
        LOLFilterDialog dialog = (LOLFilterDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        dialog.list.findViewHolderForAdapterPosition(position).itemView.performClick();
        dialog.okButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void switchedAccountIsSavedAndUsedByTheOtherTabs() throws Exception {
        LOLRecordFragment record = records();
        // AliceNA is ranked in the flex queue alone: her solo queue shows as unranked
        record.recordData.getAccountList().get(1).getRankedStats().setRANKED_SOLO_5x5(null);
        record.switchAccountView.performClick();
        // Taking the for-result request keeps the intent, so the switcher's result can be
        // delivered back to main with it.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // a turn of the device rebuilds the switcher, which still has the accounts
        LOLAccountSwitchActivity switcher = Robolectric.buildActivity(LOLAccountSwitchActivity.class, request).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        // a swipe to the second account
        switcher.itemsBanner.setCurrentItem(2);
        // Idling lets the page-change handling finish before ok reads the chosen account.
        ShadowLooper.idleMainLooper();
        switcher.okButton.performClick();
        // The result is handed to main by hand, together with the original request, so main's
        // result handling runs.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(switcher).getResultIntent());
        waitFor(() -> "AliceNA".equals(text(record.summonerNameView)) && record.matchInfoAdapter.getItemCount() == 2);
        assertEquals("没有段位", text(record.soloRankText));
        // The saved account is stored under a key built from the key prefix plus the scaffold
        // suffix, as JSON text.
        String saved = new PrefsKeyValueStore(app, "SP.DEFAULT").getString("pk.lol_current_account" + Scaffold.getKeySuffix(), "");
        assertTrue(saved.contains("\"summonerId\":\"2002\""));
        // the other tabs read the saved account when they load again
        LOLAbilityFragment ability = (LOLAbilityFragment) main.fragments.get(1);
        // The ability tab is shown first and then refreshed, so it reloads using the saved
        // account.
        main.navigationBar.getChildAt(1).performClick();
        ability.onRefresh(ability.refreshLayout);
        waitFor(() -> "AliceNA".equals(text(ability.summonerName)));
    }

    @Test
    public void matchDetailIsBuiltFromTheMatchInfo() throws Exception {
        LOLRecordDetailActivity detail = detail();
        LOLRecordDetailBean bean = detail.recordDetail;
        // Each side of the match detail must hold five players.
        assertEquals(5, bean.getThisInfos().size());
        assertEquals(5, bean.getThatInfos().size());
        int kills = 0;
        for (LOLTeamInfoBean info : bean.getThisInfos()) {
            // Every player on this side belongs to team 100, and their kills are summed for the
            // team check.
            assertEquals("100", info.getParticipant().getTeamId());
            kills += info.getParticipant().getStats().getKills();
        }
        // Team kills must equal the sum of the players' kills, both on the team object and on each
        // player row.
        assertEquals(kills, bean.getOurTeam().getTeamKills());
        assertEquals(kills, bean.getThisInfos().get(0).getTeamKills());
        LOLTeamInfoBean me = bean.getThisInfos().get(0);
        // Seven equipment slots, where slot 1 must hold the participant's item1.
        assertEquals(7, me.getEquipments().size());
        assertEquals(me.getParticipant().getStats().getItem1(), me.getEquipments().get(1).getItemId());
        // The tower label shows our team's tower kills as decimal text.
        assertEquals(String.valueOf(bean.getOurTeam().getTowerKills()), text(detail.statsOurTowerText));
    }

    @Test
    public void rankedTeamIsOrderedTopJungleMidAdcSupport() {
        // Players s0 to s4 get support, carry, middle, jungle and top in that order. A top-first
        // ordering should therefore return s4, s3, s2, s1, s0.
        String[] positions = {LOLPositionType.SUPPORT, LOLPositionType.CARRY, LOLPositionType.MIDDLE, LOLPositionType.JUNGLE, LOLPositionType.TOP};
        List<LOLTeamInfoBean> team = new ArrayList<>();
        List<LOLPositionListV2Bean> champions = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LOLTeamInfoBean player = new LOLTeamInfoBean();
            player.setSummonerId("s" + i);
            player.setChampion(new LOLChampionBean());
            player.getChampion().setChampionId("c" + i);
            team.add(player);
            LOLPositionInfoV2Bean position = new LOLPositionInfoV2Bean();
            position.setPositionType(positions[i]);
            // Every player gets the same rate, so only the position type decides the order.
            position.setPositonRate("90%");
            LOLPositionListV2Bean champion = new LOLPositionListV2Bean();
            // Each position entry is matched to its player through the shared champion id c0 to
            // c4.
            champion.setChampionId("c" + i);
            champion.setPositionInfo(Collections.singletonList(position));
            champions.add(champion);
        }
        StringBuilder order = new StringBuilder();
        for (LOLTeamInfoBean player : LolTeamPositionHelper.assignTeamPositions(team, champions)) {
            order.append(player.getSummonerId());
        }
        assertEquals("s4s3s2s1s0", order.toString());
    }

    @Test
    public void matchDetailTabsLegendAndInfoPopup() throws Exception {
        LOLRecordDetailActivity detail = detail();
        // The battle fragment is the one shown first in the content container.
        LOLDetailBattleChaosFragment battle = (LOLDetailBattleChaosFragment) detail.getSupportFragmentManager().findFragmentById(R.id.lol_record_detail_content_container);
        assertEquals(5, battle.ourAdapter.getItemCount());
        // Tapping a hero icon in our team list must open the info popup dialog.
        battle.ourTeamList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lol_team_info_item_hero_icon).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LOLInfoWindowDialog);
        detail.tabsDataContainer.performClick();
        ShadowLooper.idleMainLooper();
        // After the data tab is clicked and the looper idles, the same container holds the data
        // fragment.
        LOLDetailDataFragment data = (LOLDetailDataFragment) detail.getSupportFragmentManager().findFragmentById(R.id.lol_record_detail_content_container);
        assertEquals(5, data.thereAdapter.getItemCount());
        // the team tab is shown for ranked queues only; its charts come from the timeline
        detail.onClick(detail.tabsTeamContainer);
        ShadowLooper.idleMainLooper();
        LOLDetailTeamFragment team = (LOLDetailTeamFragment) detail.getSupportFragmentManager().findFragmentById(R.id.lol_record_detail_content_container);
        assertNotNull(team.goldChart.getData());
        detail.tabsBattleExplain.performClick();
        // This activity was started from the detail screen, so it is read from detail's shadow and
        // not through next, which only reads main.
        assertEquals(LOLIconExplainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
