/*
 * Phone-binding screen. It reads wechatId and setPassword from the extras and checks that the
 * entered number is non-empty and passes RegexUtils.isMobile. It then forwards wechatId, the phone
 * number and setPassword to CaptchaActivity. The keyboard enter key takes the same path through
 * performClick.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.scaffold.toolkit.KeyboardUtils;
import com.github.gzuliyujiang.scaffold.widget.text.RegexEditText;

import app.util.ToastUtils;
import app.utils.RegexUtils;

/**
 * 微信登录后绑定手机号：号码交给 CaptchaActivity 发送验证码并绑定（需要时再设置密码）
 */
public class BindPhoneActivity extends XBaseActivity implements View.OnClickListener {
    public String wechatId;
    public boolean setPassword;
    public RegexEditText phoneInput;
    public View submitButton;

    @Override
    public void onSaveState(@NonNull Bundle extras) {
        // Absent extras give an empty id and false, so the intent built in onClick carries these
        // defaults rather than missing values.
        wechatId = extras.getString("wechatId", "");
        setPassword = extras.getBoolean("setPassword", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        phoneInput = findViewById(R.id.bind_phone_input);
        submitButton = findViewById(R.id.bind_phone_submit);
    }

    @Override
    public void initListener() {
        setStatusBarColorCompat(this, -14145496);
        setNavigationBarColorCompat(this, -14145496);
        submitButton.setOnClickListener(this);
        KeyboardUtils.setKeyboardListener(phoneInput, new KeyboardUtils.KeyboardListener() {
            @Override
            public boolean onEnter() {
                // Goes through onClick so the enter key gets the same empty and format checks as
                // the button.
                submitButton.performClick();
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bind_phone_submit) {
            // Emptiness is checked first, so a blank field gets its own message instead of the
            // format error.
            if (phoneInput.isEmpty()) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            // The same getString value is validated here and then sent on, so CaptchaActivity
            // receives only a number that passed isMobile.
            if (!RegexUtils.isMobile(phoneInput.getString())) {
                ToastUtils.show("手机号码格式有误");
                return;
            }
            Intent intent = new Intent(this, CaptchaActivity.class);
            intent.putExtra("wechatId", wechatId);
            intent.putExtra("phone", phoneInput.getString());
            intent.putExtra("setPassword", setPassword);
            startActivity(intent);
        }
    }
}
