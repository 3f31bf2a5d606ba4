/*
 * Password login screen. It reads whether the agreement was pre-checked and routes both a submit
 * tap and the keyboard enter key through one validation path. On valid input it shows a loading
 * dialog and runs a PasswordLoginTask in the background. Back exits the app instead of returning
 * to an earlier screen. The start method passes the checkedEula flag, which onSaveState reads back
 * under the same key.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ui2.StatusBarHelper;
import app.utils.RegexUtils;
import app.util.ToastUtils;
import app.task.BackgroundTask;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.util.PushTagHelper;
import com.github.gzuliyujiang.fallback.widget.AgreementBar;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;
import com.github.gzuliyujiang.scaffold.toolkit.KeyboardUtils;
import com.github.gzuliyujiang.scaffold.widget.text.RegexEditText;

public class LoginMainActivity extends XBaseActivity implements View.OnClickListener {

    public static void start(Context context, boolean checkedEula) {
        Intent intent = new Intent(context, LoginMainActivity.class);
        intent.putExtra("checkedEula", checkedEula);
        context.startActivity(intent);
    }

    public boolean checkedEula = false;
    public RegexEditText phoneInput;
    public RegexEditText passwordInput;
    public ImageView submitButton;
    public AgreementBar agreementBar;

    @Override
    public void onSaveState(@NonNull Bundle argument) {
        // The key matches the extra put by start; when it is missing the flag stays false.
        checkedEula = argument.getBoolean("checkedEula", false);
    }

    @Override
    public void initView() {
        phoneInput = findViewById(R.id.login_phone_input);
        passwordInput = findViewById(R.id.login_password_input);
        submitButton = findViewById(R.id.login_submit);
        agreementBar = findViewById(R.id.login_quickly);
    }

    @Override
    public void initListener() {
        setStatusBarColorCompat(this, -14145496);
        setNavigationBarColorCompat(this, -14145496);
        submitButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // The bar gets this activity as its host and is then preset from checkedEula. That flag
        // holds whatever onSaveState read, or false if it has not run.
        agreementBar.hostActivity = this;
        agreementBar.setAgreementHooked(checkedEula);
        // Enter on the password field goes through performClick, so it runs the same checks in
        // onClick as a tap.
        KeyboardUtils.setKeyboardListener(passwordInput, new KeyboardUtils.KeyboardListener() {
            @Override
            public boolean onEnter() {
                submitButton.performClick();
                return true;
            }
        });
        // Registers push tags with false as the second argument, the same call MainActivity makes.
        PushTagHelper.register(this, false);
    }

    @Override
    public void onBackPressed() {
        AppUtils.exitApp(true);
    }

    @Override
    public void onClick(View v) {
        // Checks run in a fixed order and stop at the first failure with a toast: agreement, empty
        // phone, phone format, then empty password. Unlike PasswordActivity, no password length is
        // checked here.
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
            if (passwordInput.isEmpty()) {
                ToastUtils.show("请输入密码");
                return;
            }
            String phone = phoneInput.getString();
            String password = passwordInput.getString();
            // The dialog is shown before the task is queued, so progress is visible while
            // PasswordLoginTask runs off this click handler.
            LoadingDialog.showLoading(this);
            BackgroundTask.execute(new PasswordLoginTask(this, phone, password));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_main;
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
