/*
 * Drives the TFT screens under Robolectric against a BackendServer started for each test. Each
 * test logs in, builds TFTMainActivity on a chosen tab through start, and for record tests waits
 * in openRecord until the record fragment has loaded its data. The helpers share the controller
 * and main fields, so tearDown can destroy the last built activity before the server stops and
 * Leftovers is cleared. Assertions read fragment and dialog fields directly, follow started
 * activities through the shadow of main, and check persisted choices through stored, which reads
 * the same preference store the app writes.
 */
package com.github.gzuliyujiang.fallback.feature.tft;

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

import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.dialog.InputDialog;
import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTAccountSwitchActivity;
import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTMainActivity;
import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTRecordDetailActivity;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTRecordHistoryBean;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamInfoBean;
import com.github.gzuliyujiang.fallback.feature.tft.dialog.TFTHeroInfoDialog;
import com.github.gzuliyujiang.fallback.feature.tft.dialog.TFTRecordShareDialog;
import com.github.gzuliyujiang.fallback.feature.tft.dialog.TFTSeasonPickerDialog;
import com.github.gzuliyujiang.fallback.feature.tft.fragment.TFTRecordFragment;
import com.github.gzuliyujiang.fallback.fragment.LogoutCallback;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.BrowserFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.Leftovers;
import app.prefs.PrefsKeyValueStore;
import stubs.server.BackendServer;

/**
 * TFT flows (hub and season, match history with account switch and logout, match detail) and the record
 * rules they rest on, as Alice (6 games on her CN account, 2 on her NA one) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TFTTest {
    Application app;
    /**
     * Set by start and read by tearDown; a test that builds a second activity replaces it, so only
     * the latest one is torn down.
     */
    ActivityController<TFTMainActivity> controller;
    TFTMainActivity main;

    @Before
    public void setUp() throws Exception {
        // The backend address travels through a system property, so it has to be set before login
        // runs or any activity is built.
        System.setProperty("gamescube.backend", BackendServer.start());
        app = RuntimeEnvironment.getApplication();
        // Every test starts as the first test account; the logout test switches to the second one
        // later.
        login("13800000001", "gamescube01");
    }

    @After
    public void tearDown() {
        // the record tab clears the repository's shared lists when it is destroyed
        if (controller != null) {
            // Going through pause, stop and destroy lets that cleanup run before Leftovers is
            // cleared, so the lists are empty for the next test.
            controller.pause().stop().destroy();
        }
        BackendServer.stop();
        Leftovers.clear();
    }

    /**
     * Reads what the app saved under the key plus Scaffold's key suffix in the SP.DEFAULT store; a
     * missing key yields an empty string, so equals and contains checks fail instead of throwing.
     */
    String stored(String key) {
        return new PrefsKeyValueStore(app, "SP.DEFAULT").getString(key + Scaffold.getKeySuffix(), "");
    }

    /**
     * Passes the tab index as the position extra and runs setup (create, start, resume); tab 1 is
     * the web rank tab and tab 4 the record tab, as the casts in the tests show.
     */
    TFTMainActivity start(int tab) {
        controller = Robolectric.buildActivity(TFTMainActivity.class, new Intent(app, TFTMainActivity.class).putExtra("position", tab));
        return controller.setup().get();
    }

    /**
     * Opens the record tab and polls until the fragment's recordData is filled by its network
     * load, after which the history adapter can be read.
     */
    TFTRecordFragment openRecord() throws InterruptedException {
        main = start(4);
        TFTRecordFragment record = (TFTRecordFragment) main.fragments.get(4);
        waitFor(() -> record.recordData != null);
        return record;
    }

    /**
     * Returns the row at index in the history list, cast because the adapter holds items of a
     * wider type.
     */
    TFTRecordHistoryBean game(TFTRecordFragment record, int index) {
        return (TFTRecordHistoryBean) record.historyAdapter.items.get(index);
    }

    @Test
    public void seasonPickIsSavedAndReloadsTheWebTab() {
        main = start(1);
        main.seasonButton.performClick();
        TFTSeasonPickerDialog picker = (TFTSeasonPickerDialog) ShadowDialog.getLatestDialog();
        // Fires the listener the dialog installed on the wheel as if it moved from 7 to 5, since
        // the shadow wheel does not scroll by itself.
        shadowOf(picker.seasonWheel).getOnValueChangeListener().onValueChange(picker.seasonWheel, 7, 5);
        picker.okButton.performClick();
        // Lets posted work run so the title, the saved preference and the web tab's url all
        // reflect the pick before they are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("S4.5赛季", main.titleBar.getTextView().getText().toString());
        assertEquals("4.5", stored("pk.tft_current_version"));
        // The web tab's url must carry the picked version as its tftVersion query parameter.
        assertTrue(((BrowserFragment) main.fragments.get(1)).url.endsWith("pages_tft/ranklist/index?tftVersion=4.5"));
    }

    @Test
    public void historyListsTheGamesAndSwitchesAccount() throws Exception {
        TFTRecordFragment record = openRecord();
        assertEquals("爱丽丝的峡谷", record.summonerNameView.getText().toString());
        // The backend returns six games on the first page for this account.
        assertEquals(6, record.historyAdapter.getItemCount());
        record.switchAccountView.performClick();
        // The switcher is started for a result, so its intent comes from that queue and is reused
        // in receiveResult to match the request.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // a turn of the device rebuilds the switcher, which still has the accounts
        TFTAccountSwitchActivity switcher = Robolectric.buildActivity(TFTAccountSwitchActivity.class, request).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        // Selects banner item 2, the account the later waitFor expects by name and by its two
        // games.
        switcher.itemsBanner.setCurrentItem(2);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // the cards stay where the user turned them
        switcher.okButton.performClick();
        // Delivers the switcher's result to main as the system would; the record fragment then
        // reloads name and history for the chosen account.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(switcher).getResultIntent());
        waitFor(() -> "AliceNA".equals(record.summonerNameView.getText().toString()) && record.historyAdapter.getItemCount() == 2);
        // The choice is saved under pk.tft_current_account as text holding the account's puuid.
        assertTrue(stored("pk.tft_current_account").contains("puuid-alice-na"));
        // after a logout the next user's history is fetched: Bob's one game, not Alice's
        controller.pause().stop().destroy();
        // Calling doInBackground directly runs the logout on the test thread, so it has finished
        // before the next login.
        new LogoutCallback(null, main).doInBackground();
        login("13800000002", "gamescube02");
        TFTRecordFragment bobs = (TFTRecordFragment) start(4).fragments.get(4);
        waitFor(() -> "鲍勃".equals(bobs.summonerNameView.getText().toString()) && bobs.historyAdapter.getItemCount() == 1);
    }

    @Test
    public void detailShowsTabsHeroSheetAndShare() throws Exception {
        TFTRecordFragment record = openRecord();
        // Clicking the first game starts the detail activity; its intent is taken from main's
        // started queue and built on its own controller.
        record.historyView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // rebuilt after a turn of the device, the detail still has the record
        TFTRecordDetailActivity detail = Robolectric.buildActivity(TFTRecordDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().recreate().get();
        assertEquals(8, detail.adapter.getItemCount());
        View row = detail.recordList.findViewHolderForAdapterPosition(0).itemView;
        // Unfolding the first row must reveal its equipment list once the looper has run the
        // posted change.
        row.findViewById(R.id.tft_record_detail_item_unfold).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tft_record_detail_item_equipments).getVisibility());
        // Expanding the data section fills a nested list with eight entries.
        row.findViewById(R.id.tft_record_detail_item_expand_data).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(8, ((RecyclerView) row.findViewById(R.id.tft_record_detail_item_data)).getAdapter().getItemCount());
        RecyclerView heroes = row.findViewById(R.id.tft_record_detail_item_heros);
        // Clicking the first hero opens its info sheet, possibly after a load, hence the wait for
        // the dialog.
        heroes.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TFTHeroInfoDialog);
        TFTHeroInfoDialog sheet = (TFTHeroInfoDialog) ShadowDialog.getLatestDialog();
        // The sheet's name must match the display name of the chess entry attached to the first
        // row's first hero, and it lists two race and job entries.
        assertEquals(detail.adapter.items.get(0).getHeros().get(0).getChessInfo().getDisplayName(), sheet.nameText.getText().toString());
        assertEquals(2, sheet.raceJobList.getAdapter().getItemCount());
        // Share opens a dialog whose edit button opens an InputDialog; submitting its text must
        // write it back into the share dialog's content.
        detail.shareButton.performClick();
        TFTRecordShareDialog share = (TFTRecordShareDialog) ShadowDialog.getLatestDialog();
        share.editButton.performClick();
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        input.inputField.setText("好局");
        input.findViewById(R.id.dialog_input_submit).performClick();
        assertEquals("好局", share.contentText.getText().toString());
    }

    @Test
    public void gameVersionPicksTheDataSet() throws Exception {
        TFTRecordFragment record = openRecord();
        // All six games of the first page are checked.
        for (int i = 0; i < 6; i++) {
            TFTRecordHistoryBean game = game(record, i);
            // Games of set 4 must carry version 4 on their heroes; any other set number maps to
            // 5.5.
            String set = "4".equals(game.getBattleItem().getTftSetNumber()) ? "4" : "5.5";
            assertEquals(set, game.getMyHero().get(0).getTftVersion());
        }
    }

    @Test
    public void loadingPastTheLastPageEndsPaging() throws Exception {
        TFTRecordFragment record = openRecord();
        // Asking for a page past the last one must keep the six games and flag the footer as out
        // of data; that flag is private to the refresh layout, so it is read by reflection.
        record.onLoadMore(record.refreshLayout);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(record.refreshLayout, "mFooterNoMoreData"));
        assertEquals(6, record.historyAdapter.getItemCount());
    }

    @Test
    public void unitsMatchTheirChessEntryAndDummiesAreHidden() throws Exception {
        TFTRecordHistoryBean game = game(openRecord(), 0);
        // The first game lists six units for the player.
        assertEquals(6, game.getMyHero().size());
        for (TFTTeamHeroBean hero : game.getMyHero()) {
            // Each unit must resolve to a chess entry; the display name labels which unit failed.
            assertNotNull(hero.getDisplayName(), hero.getChessInfo());
        }
        // the training dummy (1 star, rarity 0) still counts: 1+2+3+18+27+45 + 1
        assertEquals(97, game.getMyInfo().getLineupValue());
    }

    @Test
    public void ownRowIsFoundByName() throws Exception {
        TFTRecordHistoryBean game = game(openRecord(), 0);
        int mine = 0;
        // Exactly one team row may be flagged as the player's own, and its summoner name must
        // equal the name on the battle item.
        for (TFTTeamInfoBean team : game.getTeamInfo()) {
            if (team.isMe()) {
                mine++;
                assertEquals(game.getBattleItem().getSummonerName(), team.getParticipant().getSummonerName());
            }
        }
        assertEquals(1, mine);
        // The player's own info reports eighth place for this game.
        assertEquals(8, game.getMyInfo().getParticipant().getPlacement());
    }
}
