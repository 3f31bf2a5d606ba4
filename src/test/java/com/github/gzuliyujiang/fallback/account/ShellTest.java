/*
 * Tests the main screen after a password login: the unread markers, the search dialog, the drawer
 * opened from the avatar, back to finish, logout, customer-service chat, session expiry and the
 * passphrase prompt on the drawer header. The main helper logs in, opens MainActivity on page 1
 * and waits for the avatar dot, which shows the user refresh has finished. The expiry test
 * restarts BackendServer after logging in, then expects the app to clear the token and open login.
 */
package com.github.gzuliyujiang.fallback.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.LoginMainActivity;
import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.dialog.SearchDialog;
import com.github.gzuliyujiang.scaffold.dialog.ModalDialog;
import com.moor.imkf.IMChatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.repository.UserSession;
import stubs.server.BackendServer;

/** Main shell, logout, customer service, session expiry, drawer passphrase. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends AccountTestBase {

    MainActivity main() throws Exception {
        login("13800000001", "gamescube01");
        MainActivity main = open(MainActivity.class, MainActivity.createIntent(app, 1, null));
        // the session check at each start (LogoutTask) refreshes the user, who has unread announcements
        waitFor(() -> main.contentFragment.avatarDotView.getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void mainShell() throws Exception {
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.menuFragment.announcementDotView.getVisibility());
        // The 1 given to createIntent in main() is the page the pager must show on start.
        assertEquals(1, main.contentFragment.pager.getCurrentItem());
        click(main, R.id.main_content_search);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SearchDialog);
        ShadowDialog.getLatestDialog().dismiss();
        click(main, R.id.main_content_avatar);
        // The drawer animation advances only when the clock moves and computeScroll runs, so the
        // loop steps 20 ms at a time for at most 50 rounds, about one second, before the check.
        for (int i = 0; i < 50 && !main.isDrawerOpened(); i++) {
            idle(20);
            main.drawerLayout.computeScroll(); // the frames the device would draw
        }
        assertTrue(main.isDrawerOpened());
        // The drawer is closed without animation so that the back press below is not taken by an
        // open drawer and finishes the activity instead.
        main.drawerLayout.closeDrawer(GravityCompat.START, false);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        MainActivity main = main();
        main.menuFragment.logoutView.performClick();
        assertTrue(started(LoginMainActivity.class).getBooleanExtra("checkedEula", false));
        assertEquals("", UserSession.getToken2());
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiredSessionOpensLogin() throws Exception {
        login("13800000001", "gamescube01");
        BackendServer.stop();
        // The new server holds none of the first one's sessions, while the app still keeps the
        // token from the login above.
        System.setProperty("gamescube.backend", BackendServer.start());
        open(MainActivity.class, MainActivity.createIntent(app, 0, null));
        started(LoginMainActivity.class);
        assertEquals("", UserSession.getToken2());
    }

    @Test
    public void customerServiceChatsAsTheUser() throws Exception {
        main().menuFragment.customerView.performClick();
        assertTrue(IMChatManager.getInstance().isOpened());
        assertEquals("13800000001", IMChatManager.getInstance().getUserName());
        assertEquals("1000001", IMChatManager.getInstance().getUserId());
        CharSequence chat = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
        // The chat's first message is compared by prefix and must carry the phone and user id from
        // the login, each on its own line.
        assertTrue(chat.toString().startsWith("访客：13800000001\nID：1000001\n"));
    }

    @Test
    public void tenTapsAskForThePassphrase() throws Exception {
        MainActivity main = main();
        for (int i = 0; i < 10; i++) {
            main.menuFragment.headerView.performClick();
        }
        ModalDialog dialog = (ModalDialog) ShadowDialog.getLatestDialog();
        dialog.inputView.setText("guess");
        dialog.okButton.performClick();
        assertEquals("口令错误", toast());
    }
}
