/*
 * Drives the settings, about and feedback screens; only feedback logs in, since it posts to
 * BackendServer. The settings test walks the rows in order: the launch-game switch writes false to
 * AppSettings, cache clearing goes through a confirm dialog, the announcement switch turns off on
 * its first tap and on its second shows a notification-permission dialog, and the log report
 * screen opens a chooser once a runtime-log file exists. About must show a version and open the
 * privacy policy URL and the feedback screen.
 */
package com.github.gzuliyujiang.fallback.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.AboutActivity;
import com.github.gzuliyujiang.fallback.activity.FeedbackActivity;
import com.github.gzuliyujiang.fallback.activity.SettingsActivity;
import com.github.gzuliyujiang.fallback.annotation.WebUrl;
import com.github.gzuliyujiang.fallback.dialog.ConfirmDialog;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.BrowserActivity;
import com.github.gzuliyujiang.scaffold.basic.LogReportActivity;
import com.github.gzuliyujiang.scaffold.basic.PermissionSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import log.Logger;
import settings.AppSettings;

/** Settings (and the runtime log they report), about, feedback (with the empty-text check). */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutTest extends AccountTestBase {

    @Test
    public void settingsActOnEachRow() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class, null);
        assertTrue(settings.launchGameCheck.isChecked());
        click(settings, R.id.settings_launch_game_container);
        // Read through a new AppSettings with a default of true, so false proves the click wrote
        // the key rather than leaving it unset.
        assertFalse(new AppSettings().store.getBoolean(AppSettings.KEY_LAUNCH_GAME, true));
        // The cache size text is filled after the screen opens, so the clear row is tapped only
        // once that text is shown.
        waitFor(() -> settings.cacheClearCount.getText().length() > 0);
        click(settings, R.id.settings_cache_clear_container);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        waitFor(() -> "数据缓存已清除！".equals(toast()));
        click(settings, R.id.settings_receive_announcement_container);
        assertFalse(new AppSettings().store.getBoolean(AppSettings.KEY_RECEIVE_ANNOUNCEMENT, true));
        click(settings, R.id.settings_receive_announcement_container);
        // Only the start of the dialog text is compared, so the rest of the permission message can
        // change without breaking the test.
        assertTrue(((ConfirmDialog) ShadowDialog.getLatestDialog()).contentText.getText().toString().startsWith("需要系统通知栏权限"));
        click(settings, R.id.settings_privacy_permission_container);
        started(PermissionSettingsActivity.class);
        click(settings, R.id.settings_log_report_container);
        LogReportActivity report = open(LogReportActivity.class, started(LogReportActivity.class));
        Logger.print("日志上报"); // the app's log reaches its runtime-log file
        // The log file is written in the background, so the runtime-log row is tapped only once
        // the log directory lists at least one file.
        waitFor(() -> Scaffold.getLogDir().list() != null && Scaffold.getLogDir().list().length > 0);
        click(report, R.id.settings_runtime_log_container);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aboutOpensPolicyAndFeedback() throws Exception {
        AboutActivity about = open(AboutActivity.class, null);
        assertFalse(about.versionText.getText().toString().isEmpty());
        click(about, R.id.about_app_privacy_policy);
        assertEquals(WebUrl.PrivacyPolicy, started(BrowserActivity.class).getStringExtra("url"));
        click(about, R.id.about_feedback);
        started(FeedbackActivity.class);
    }

    @Test
    public void feedbackIsSent() throws Exception {
        login("13800000001", "gamescube01");
        FeedbackActivity feedback = open(FeedbackActivity.class, null);
        click(feedback, R.id.feedback_submit);
        // The empty-text check gives its toast without a server call, so toast() right after the
        // click sees it with no wait.
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.feedback_input_content, "加速很稳定");
        // The counter counts characters: the five Chinese characters typed give 5 of the 200
        // limit.
        assertEquals("5/200", feedback.lengthText.getText().toString());
        click(feedback, R.id.feedback_submit);
        waitFor(feedback::isFinishing);
        assertEquals("反馈内容已提交！", toast());
    }
}
