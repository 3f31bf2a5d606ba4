/*
 * Drives WeChat login from the login screen through the app's WXEntryActivity, with a SendAuth
 * response built in the test. requestAuth first sees the not-installed message, then installs a
 * package under the WeChat name so the second tap sends the request and sets
 * WechatHelper.authCallback to the screen's agreement bar. Each auth code then leads to one route:
 * the bind-phone screen with or without a later password step, the password screen, or the main
 * screen. bindPhone finishes a binding through the captcha screen with the code BackendServer
 * recorded, and the password tests end by logging in with the new password.
 */
package com.github.gzuliyujiang.fallback.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;

import com.gamescube.GameBooster.R;
import com.gamescube.GameBooster.wxapi.WXEntryActivity;
import com.github.gzuliyujiang.fallback.activity.BindPhoneActivity;
import com.github.gzuliyujiang.fallback.activity.CaptchaActivity;
import com.github.gzuliyujiang.fallback.activity.LoginMainActivity;
import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.activity.PasswordActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.repository.UserSession;
import stubs.server.BackendServer;
import wechat.WechatHelper;

/** WeChat login and its four answers, binding a phone after it, setting the password (code 204). */
@RunWith(RobolectricTestRunner.class)
public class WechatTest extends AccountTestBase {

    /** Taps the WeChat button: not installed first (the app's message), then installed, so the request goes out. */
    LoginMainActivity requestAuth() {
        // checkedEula is passed in so the WeChat tap reaches the installed check, whose toast is
        // asserted next, instead of stopping at the agreement check.
        LoginMainActivity act = open(LoginMainActivity.class, new Intent().putExtra("checkedEula", true));
        click(act, R.id.login_by_wechat);
        assertEquals("微信未安装", toast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        shadowOf(app.getPackageManager()).installPackage(wechat);
        click(act, R.id.login_by_wechat);
        // assertSame compares identity: the callback must be this activity's own agreement bar
        // object.
        assertSame(act.agreementBar, WechatHelper.authCallback);
        return act;
    }

    /** WeChat's auth answer, in the intent form the SDK's handleIntent accepts. */
    void answer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "state";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        // The checksum extra is built from the same content, SDK version 1 and package as the
        // extras above it, so changing one of those values means changing its argument too.
        open(WXEntryActivity.class, new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH));
    }

    @Test
    public void wechatAnswersRouteTheUser() throws Exception {
        requestAuth();
        answer("wx-code-bob");
        // Each getBooleanExtra default is the opposite of the expected value, so a missing extra
        // fails the check as well.
        Intent bind = started(BindPhoneActivity.class);
        assertEquals("wx_openid_bob", bind.getStringExtra("wechatId"));
        assertFalse(bind.getBooleanExtra("setPassword", true));
        answer("wx-code-dave");
        assertTrue(started(BindPhoneActivity.class).getBooleanExtra("setPassword", false));
        answer("wx-code-carol");
        // All four answers go to the same login screen one after another; started consumes every
        // queued start, so a route from an earlier answer cannot satisfy a later wait.
        started(PasswordActivity.class);
        answer("wx-code-alice");
        started(MainActivity.class);
    }

    CaptchaActivity bindPhone(String wechatId, String phone, boolean setPassword) throws Exception {
        BindPhoneActivity bind = open(BindPhoneActivity.class, new Intent().putExtra("wechatId", wechatId).putExtra("setPassword", setPassword));
        type(bind, R.id.bind_phone_input, phone);
        click(bind, R.id.bind_phone_submit);
        CaptchaActivity captcha = open(CaptchaActivity.class, started(CaptchaActivity.class));
        assertEquals(View.GONE, captcha.agreeContainer.getVisibility());
        waitFor(() -> "60s".contentEquals(captcha.countdownView.getText()));
        type(captcha, R.id.captcha_input, BackendServer.lastSmsCode(phone));
        click(captcha, R.id.captcha_submit);
        return captcha;
    }

    @Test
    public void bindPhoneThenMain() throws Exception {
        bindPhone("wx_openid_bob", "13800000002", false);
        started(MainActivity.class);
        assertFalse(UserSession.getToken2().isEmpty());
    }

    @Test
    public void bindPhoneWithPasswordThenMain() throws Exception {
        bindPhone("wx_openid_dave", "13900000004", true);
        PasswordActivity password = open(PasswordActivity.class, started(PasswordActivity.class));
        type(password, R.id.password_1_input, "davepass1");
        type(password, R.id.password_2_input, "davepass1");
        click(password, R.id.password_submit);
        started(MainActivity.class);
        // The closing password login uses the password just set for the number bound above.
        login("13900000004", "davepass1");
    }

    @Test
    public void setPasswordAfterCode204() throws Exception {
        requestAuth();
        answer("wx-code-carol");
        PasswordActivity act = open(PasswordActivity.class, started(PasswordActivity.class));
        // Rules are checked in order, length first (8 to 20, and short has 5) and then whether
        // both fields match; the messages appear in tipsText, not as toasts.
        type(act, R.id.password_1_input, "short");
        click(act, R.id.password_submit);
        assertEquals("密码长度必须在8-20之间", act.tipsText.getText().toString());
        type(act, R.id.password_1_input, "carolpass1");
        type(act, R.id.password_2_input, "carolpass2");
        click(act, R.id.password_submit);
        assertEquals("两次输入的密码不一致", act.tipsText.getText().toString());
        type(act, R.id.password_2_input, "carolpass1");
        click(act, R.id.password_submit);
        waitFor(() -> "密码已设置！".equals(toast()));
        // After the success toast the screen closes after a delay, so another second of looper
        // time is idled before checking that it is finishing.
        idle(1000);
        assertTrue(act.isFinishing());
        // Logs in as 13800000003 with the password just set, tying the carol answer to that number
        // on the server.
        login("13800000003", "carolpass1");
    }
}
