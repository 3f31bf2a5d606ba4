/*
 * Phone entry step of captcha login. After the same agreement and phone checks as the password
 * login screen, it opens CaptchaActivity with the number under the "phone" extra. It does not
 * finish itself, so back from CaptchaActivity returns here.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui2.StatusBarHelper;
import app.utils.RegexUtils;
import app.util.ToastUtils;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.widget.AgreementBar;
import com.github.gzuliyujiang.scaffold.toolkit.KeyboardUtils;
import com.github.gzuliyujiang.scaffold.widget.text.RegexEditText;

public class LoginPhoneActivity extends XBaseActivity implements View.OnClickListener {

    public boolean checkedEula = false;
    public RegexEditText phoneInput;
    public ImageView submitButton;
    public AgreementBar agreementBar;

    @Override
    public void onSaveState(@NonNull Bundle argument) {
        // Same key as LoginMainActivity; a missing value leaves the flag false.
        checkedEula = argument.getBoolean("checkedEula", false);
    }

    @Override
    public void initView() {
        phoneInput = findViewById(R.id.login_phone_input);
        submitButton = findViewById(R.id.login_submit);
        agreementBar = findViewById(R.id.login_quickly);
    }

    @Override
    public void initListener() {
        setStatusBarColorCompat(this, -14145496);
        setNavigationBarColorCompat(this, -14145496);
        // Enter on the phone field triggers the submit click, so keyboard and tap share the checks
        // in onClick.
        KeyboardUtils.setKeyboardListener(phoneInput, new KeyboardUtils.KeyboardListener() {
            @Override
            public boolean onEnter() {
                submitButton.performClick();
                return true;
            }
        });
        submitButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        agreementBar.hostActivity = this;
        agreementBar.setAgreementHooked(checkedEula);
        // Apart from hiding the bar's captchaLoginView, the AgreementBar setup matches
        // LoginMainActivity.
        agreementBar.captchaLoginView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Checks stop at the first failure with a toast: agreement, empty phone, then phone
        // format. No background task runs on this screen.
        if (v.getId() == R.id.login_submit) {
            if (agreementBar.isAgreementUnchecked()) {
                ToastUtils.show("请同意《服务协议》与《隐私政策》");
                return;
            }
            if (phoneInput.isEmpty()) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!RegexUtils.isMobile(phoneInput.getString())) {
                ToastUtils.show("手机号码格式有误");
                return;
            }
            String phone = phoneInput.getString();
            Intent intent = new Intent(this, CaptchaActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View bodyView) {
        StatusBarHelper.padTopByStatusBar(this, bodyView);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View bodyView) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, bodyView);
    }
}
