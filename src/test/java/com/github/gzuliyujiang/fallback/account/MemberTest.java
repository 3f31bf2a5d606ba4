/*
 * Runs the user centre recharge and the announcement read flow, each after a password login.
 * Recharge taps the first packet twice through the pay-type dialog: the first attempt must toast a
 * payment failure, then PayTask.testAnswerPaid is switched to paid so the second must toast
 * success, and the finally block sets the flag back for other tests.
 */
package com.github.gzuliyujiang.fallback.account;

import static org.junit.Assert.assertEquals;

import com.github.gzuliyujiang.fallback.activity.AnnounceDetailActivity;
import com.github.gzuliyujiang.fallback.activity.AnnounceListActivity;
import com.github.gzuliyujiang.fallback.activity.UserCenterActivity;
import com.github.gzuliyujiang.fallback.dialog.PayTypeDialog;
import com.github.gzuliyujiang.fallback.repository.beans.AnnouncementItemBean;
import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.repository.UserSession;

/** User centre and recharge (Alipay stand-in unpaid, then paid), announcements. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest extends AccountTestBase {

    @Test
    public void rechargeFailsUnpaidThenRefreshesWhenPaid() throws Exception {
        login("13800000001", "gamescube01");
        UserCenterActivity center = open(UserCenterActivity.class, null);
        assertEquals("1000001", center.userIdText.getText().toString());
        // The wait needs both a first row and that row enabled, because a click on a disabled row
        // would do nothing.
        waitFor(() -> center.packetList.getChildCount() > 0 && center.packetList.getChildAt(0).isEnabled());
        try {
            for (String answer : new String[]{"支付失败：user cancelled", "支付成功"}) {
                center.packetList.getChildAt(0).performClick();
                ((PayTypeDialog) ShadowDialog.getLatestDialog()).submitButton.performClick();
                waitFor(() -> answer.equals(toast()));
                // The flag changes only after the first answer has been seen, so the first pass
                // always runs unpaid and the second paid.
                PayTask.testAnswerPaid = true;
            }
        } finally {
            PayTask.testAnswerPaid = false;
        }
    }

    @Test
    public void readingAnAnnouncementMarksItRead() throws Exception {
        login("13800000001", "gamescube01");
        int unread = UserSession.getMessageCount();
        AnnounceListActivity list = open(AnnounceListActivity.class, null);
        waitFor(() -> list.announcementList.getChildCount() > 0 && !list.adapter.items.isEmpty()
                && !((AnnouncementItemBean) list.adapter.items.get(0)).isSkeleton());
        int row = 0;
        // Finds the first unread row (status 0); the loop has no upper bound, so the list must
        // hold at least one unread announcement.
        while (((AnnouncementItemBean) list.adapter.items.get(row)).getReadStatus() != 0) {
            row++;
        }
        list.announcementList.getChildAt(row).performClick();
        AnnounceDetailActivity detail = open(AnnounceDetailActivity.class, started(AnnounceDetailActivity.class));
        waitFor(() -> detail.contentView.getText().length() > 0);
        final int read = row;
        // Opening the detail must both set that row's status to 1 and lower the session's message
        // count by exactly one from the value read before the list opened.
        waitFor(() -> ((AnnouncementItemBean) list.adapter.items.get(read)).getReadStatus() == 1
                && UserSession.getMessageCount() == unread - 1);
    }
}
