/*
 * Covers the first start and the login screens. Consent is shown once and then skipped, the splash
 * leads to login or to the main screen depending on whether a session exists, the password form
 * checks agreement, phone presence, phone format and password presence in that order before a
 * wrong and then a right password, and the SMS-code path types the code BackendServer recorded for
 * the phone.
 */
package com.github.gzuliyujiang.fallback.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.CaptchaActivity;
import com.github.gzuliyujiang.fallback.activity.LaunchActivity;
import com.github.gzuliyujiang.fallback.activity.LoginMainActivity;
import com.github.gzuliyujiang.fallback.activity.LoginPhoneActivity;
import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.repository.UserSession;
import stubs.server.BackendServer;

/** Consent, login gate, password login (each input check, wrong password), SMS-code login. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest extends AccountTestBase {

    @Test
    public void consentOnceThenSplash() throws Exception {
        LaunchActivity launch = open(LaunchActivity.class, null);
        assertTrue(((TextView) launch.findViewById(R.id.eula_content)).getText().toString().startsWith("感谢您信任并使用"));
        click(launch, R.id.eula_agree);
        started(SplashActivity.class);
        // A second launch after agreeing has no consent view at all and still goes on to the
        // splash.
        assertNull(open(LaunchActivity.class, null).findViewById(R.id.eula_content));
        started(SplashActivity.class);
    }

    @Test
    public void splashOpensLoginThenMainOnceLoggedIn() throws Exception {
        open(SplashActivity.class, null);
        // The splash moves on after a delay; idling one second of looper time lets that delayed
        // step run.
        idle(1000);
        started(LoginMainActivity.class);
        login("13800000001", "gamescube01");
        open(SplashActivity.class, null);
        idle(1000);
        started(MainActivity.class);
    }

    @Test
    public void passwordLoginChecksEachInput() throws Exception {
        LoginMainActivity act = open(LoginMainActivity.class, null);
        // Each submit stops at the first unmet rule, so inputs are added one at a time and each
        // toast names the next missing piece.
        click(act, R.id.login_submit);
        assertEquals("请同意《服务协议》与《隐私政策》", toast());
        click(act, R.id.login_agreement_check_container);
        click(act, R.id.login_submit);
        assertEquals("请输入手机号码", toast());
        // Seven digits: present but too short, so the format check fires rather than the presence
        // check.
        type(act, R.id.login_phone_input, "1380000");
        click(act, R.id.login_submit);
        assertEquals("手机号码格式有误", toast());
        type(act, R.id.login_phone_input, "13800000001");
        click(act, R.id.login_submit);
        assertEquals("请输入密码", toast());
        type(act, R.id.login_password_input, "wrong-password");
        click(act, R.id.login_submit);
        // The wrong password is refused by the server, so its toast comes after a network round
        // trip and needs waitFor instead of an immediate read.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertEquals("", UserSession.getToken2());
        type(act, R.id.login_password_input, "gamescube01");
        click(act, R.id.login_submit);
        started(MainActivity.class);
        assertFalse(UserSession.getToken2().isEmpty());
        assertTrue(act.isFinishing());
    }

    @Test
    public void captchaLogin() throws Exception {
        LoginMainActivity main = open(LoginMainActivity.class, null);
        click(main, R.id.login_agreement_check_container);
        click(main, R.id.login_by_captcha);
        LoginPhoneActivity phone = open(LoginPhoneActivity.class, started(LoginPhoneActivity.class));
        type(phone, R.id.login_phone_input, "13900000009");
        click(phone, R.id.login_submit);
        Intent intent = started(CaptchaActivity.class);
        CaptchaActivity captcha = open(CaptchaActivity.class, intent);
        // The countdown shows 60s once the code is sent, and one second of idle time must take it
        // to 59.
        waitFor(() -> "60s".contentEquals(captcha.countdownView.getText()));
        idle(1000);
        assertEquals(59, captcha.currentSeconds);
        // lastSmsCode gives the code the server issued to that number, so the test types what the
        // user would have received.
        type(captcha, R.id.captcha_input, BackendServer.lastSmsCode("13900000009"));
        click(captcha, R.id.captcha_submit);
        started(MainActivity.class);
        assertFalse(UserSession.getToken2().isEmpty());
    }
}
