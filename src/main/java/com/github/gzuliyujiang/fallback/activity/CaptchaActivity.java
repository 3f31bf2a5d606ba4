/*
 * Drives the verification-code screen: onSaveState reads wechatId, phone and setPassword from the
 * extras, and initListener wires the views and calls sendCaptcha at once. sendCaptcha either
 * resumes a running countdown from currentSeconds or, on a background task, draws a new rand,
 * sends it with the phone number and starts the countdown on success. onClick checks the agreement
 * box, rand and the typed code, then either hands them to PasswordActivity or submits through
 * CaptchaSubmitTask. currentSeconds and rand survive recreation through the instance-state bundle,
 * and onCountdown keeps currentSeconds in step with the countdown view.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.backend.SendCaptchaApi;
import com.github.gzuliyujiang.fallback.repository.beans.ResponseBean;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.github.gzuliyujiang.scaffold.toolkit.KeyboardUtils;
import com.github.gzuliyujiang.scaffold.widget.CaptchaCountdownView;

import app.helpers.AppSessionHelper;
import json.JsonParser;
import log.Logger;
import app.repository.BaseRepository;
import app.ui2.StatusBarHelper;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;
import app.util.AgreementTextBuilder;
import util.RandomUtils;
import app.util.ToastUtils;

/**
 * 输入验证码界面
 */
public class CaptchaActivity extends XBaseActivity implements View.OnClickListener, CaptchaCountdownView.Callback {
    /**
     * Fallback for currentSeconds when the bundle holds no saved value; zero means there is no
     * countdown to resume, so sendCaptcha requests a new code.
     */
    private static final int DEFAULT_STATE = 0;

    public String wechatId;
    public String phone;
    /**
     * Value sent along with the code request; null or empty means no send has succeeded yet, which
     * onClick treats as a reason to refuse submitting.
     */
    public String rand;
    /**
     * When true, a filled-in code opens PasswordActivity instead of being submitted here.
     */
    public boolean setPassword;

    /**
     * Seconds left on the countdown, updated on every tick by onCountdown; a value above zero
     * makes sendCaptcha resume the countdown rather than send again.
     */
    public long currentSeconds = 0;

    @Override
    public void onAttachContext(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        // Only a recreated activity has a saved bundle; the values read here are the ones
        // onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            currentSeconds = savedInstanceState.getLong("currentSeconds", DEFAULT_STATE);
            rand = savedInstanceState.getString("rand");
        }
    }

    @Override
    public void onSaveState(@NonNull Bundle extras) {
        // Missing extras become empty strings, so an absent wechatId takes the phone path, where
        // the agreement is shown and required.
        wechatId = extras.getString("wechatId", "");
        phone = extras.getString("phone", "");
        setPassword = extras.getBoolean("setPassword", false);
        Logger.printf("wechatId=%s, phone=%s, setPassword=%s", wechatId, phone, setPassword);
    }

    @Override
    public void initListener() {
        // Status bar and navigation bar get the same color value.
        setStatusBarColorCompat(this, -14145496);
        setNavigationBarColorCompat(this, -14145496);
        // 倒计时
        countdownView.setTotalSeconds(60);
        // Each tick is reported back to this activity through onCountdown.
        countdownView.setCallback(this);
        countdownView.setOnClickListener(this);
        // 提交按钮
        submitButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // 协议是否同意框
        agreeCheck.setChecked(true);
        updateAgreeVisibility();
        // 返回
        backButton.setOnClickListener(this);
        // 捕获键盘OK事件
        KeyboardUtils.setKeyboardListener(captchaInput, new KeyboardUtils.KeyboardListener() {
            @Override
            public boolean onEnter() {
                // The keyboard's enter key goes through the same checks as tapping the submit
                // button.
                submitButton.performClick();
                return true;
            }
        });
        // 发送验证码
        sendCaptcha();
    }

    // 点击微信登录时不用勾选协议
    public final void updateAgreeVisibility() {
        // An empty or null wechatId is the phone path, which must show the agreement text; with a
        // wechatId the block and its divider are hidden and onClick skips the agreement check.
        if (TextUtils.isEmpty(wechatId)) {
            agreeContainer.setVisibility(View.VISIBLE);
            agreeDivider.setVisibility(View.VISIBLE);
            AgreementTextBuilder builder = new AgreementTextBuilder("登录即表示同意");
            builder.setText(AppSessionHelper.buildPolicyText(this));
            builder.flush(agreeTips);
        } else {
            agreeContainer.setVisibility(View.GONE);
            agreeDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 发送验证码
     */
    public final void sendCaptcha() {
        // 剩余秒数大于0，恢复倒计时
        if (currentSeconds > 0) {
            // The view is started first and its remainingSeconds is overwritten afterwards, so
            // after recreation with currentSeconds at 42 the countdown continues from 42 instead
            // of the full 60.
            Logger.print("countdown resume: currentSeconds=" + currentSeconds);
            countdownView.start();
            countdownView.remainingSeconds = currentSeconds;
        } else {
            // The loading dialog stays up until onComplete dismisses it, whichever way the request
            // ends.
            LoadingDialog.showLoading(this);
            BackgroundTask.execute(new Task() {
                // 后台线程执行
                @Override
                public Object doInBackground() throws Exception {
                    // A new rand is drawn for every send and kept on the activity, so onClick can
                    // check it and pass it on with the code.
                    rand = String.valueOf(RandomUtils.randomInt(1000, 9999));
                    SendCaptchaApi api = new SendCaptchaApi();
                    api.setCountryCode("+86");
                    api.setPhone(phone);
                    api.setRand(rand);
                    String response = BaseRepository.executeRequest(api);
                    BaseRepository.checkResponse(JsonParser.getInstance().fromJson(response, ResponseBean.class));
                    return null;
                }

                // 主线程执行
                @Override
                public void onComplete(@NonNull TaskResult result) {
                    LoadingDialog.dismiss();
                    if (result.isSuccess()) {
                        // 验证码发送成功，启动倒计时
                        countdownView.start();
                    } else {
                        // Clearing rand on failure keeps onClick from accepting a code for a
                        // request that did not go through.
                        rand = null;
                        ToastUtils.show(result.getErrorMessage());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.captcha_submit) {
            // 验证协议是否勾选
            boolean canceled = false;
            // The agreement box is required only on the phone path, when wechatId is empty.
            if (TextUtils.isEmpty(wechatId) && !agreeCheck.isChecked()) {
                canceled = true;
                ToastUtils.show("请同意《服务与隐私条款》");
            }
            if (canceled) {
                return;
            }
            // 发送成功后才可提交
            if (TextUtils.isEmpty(rand)) {
                // rand stays empty until a send succeeds, so this blocks submitting before any
                // code was requested.
                ToastUtils.show("请发送验证码");
                canceled = true;
            }
            // 验证验证码
            else if (TextUtils.isEmpty(captchaInput.getText())) {
                // Checked only when rand is set, so at most one of the two prompts is shown per
                // tap.
                ToastUtils.show("请输入验证码");
                canceled = true;
            }
            if (canceled) {
                return;
            }
            // The code is used exactly as typed, with no trimming or length check.
            String code = captchaInput.getText().toString();
            // 需设置密码则进入密码界面，否则直接提交验证码
            if (setPassword) {
                // No request is made here; the code and rand are passed on unchanged together with
                // wechatId and phone.
                Intent intent = new Intent(this, PasswordActivity.class);
                intent.putExtra("wechatId", wechatId);
                intent.putExtra("phone", phone);
                intent.putExtra("captcha", code);
                intent.putExtra("rand", rand);
                startActivity(intent);
            } else {
                LoadingDialog.showLoading(this);
                // The loading dialog is shown before the submit task is queued on a background
                // thread.
                BackgroundTask.execute(new CaptchaSubmitTask(this, code));
            }
        } else if (viewId == R.id.captcha_send) {
            // Tapping the countdown view sends again, or only resumes the countdown while
            // currentSeconds is above zero.
            sendCaptcha();
        } else if (viewId == R.id.captcha_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // 停止倒计时
        countdownView.setText(countdownView.defaultText);
        countdownView.setEnabled(true);
        CaptchaCountdownView.Callback callback = countdownView.callback;
        if (callback != null) {
            ((CaptchaActivity) callback).currentSeconds = 0;
        }
        super.onDestroy();
    }

    @Override
    public void onCountdown(long remainingSeconds) {
        // Keeps currentSeconds current so onSaveInstanceState stores the live remaining time.
        currentSeconds = remainingSeconds;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The agreement block is recomputed from the current wechatId when a new intent arrives.
        updateAgreeVisibility();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Same keys and fallback as onAttachContext.
        currentSeconds = savedInstanceState.getLong("currentSeconds", DEFAULT_STATE);
        rand = savedInstanceState.getString("rand");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored under the keys that onAttachContext and onRestoreInstanceState read back.
        outState.putLong("currentSeconds", currentSeconds);
        outState.putString("rand", rand);
        super.onSaveInstanceState(outState);
    }

    /* ====== views begin ====== */
    public EditText captchaInput;
    public CaptchaCountdownView countdownView;
    public ImageView submitButton;
    public View agreeContainer;
    public CheckBox agreeCheck;
    public TextView agreeTips;
    public View agreeDivider;
    public TextView backButton;

    @Override
    public void initView() {
        // initListener uses these fields, so initView must have run before it.
        captchaInput = findViewById(R.id.captcha_input);
        countdownView = findViewById(R.id.captcha_send);
        submitButton = findViewById(R.id.captcha_submit);
        agreeContainer = findViewById(R.id.captcha_agree_container);
        agreeCheck = findViewById(R.id.captcha_agree_check);
        agreeTips = findViewById(R.id.captcha_agree_tips);
        agreeDivider = findViewById(R.id.captcha_agree_divider);
        backButton = findViewById(R.id.captcha_back);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_captcha;
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }
    /* ====== views end ====== */
}
