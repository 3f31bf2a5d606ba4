/*
 * Password-setting screen. It reads identity fields from its arguments and validates two password
 * inputs. Errors appear in an inline tips text rather than as toasts. On success it shows a
 * loading dialog and runs SetPasswordTask in the background. Only the first password is passed to
 * the task; the second is used only for the match check.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import log.Logger;
import app.task.BackgroundTask;
import app.ui2.StatusBarHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.github.gzuliyujiang.scaffold.toolkit.KeyboardUtils;
import com.github.gzuliyujiang.scaffold.widget.text.RegexEditText;

public class PasswordActivity extends XBaseActivity implements View.OnClickListener {
    public String wechatId;
    public String phone;
    public String captcha;
    public String rand;
    public RegexEditText password1Input;
    public RegexEditText password2Input;
    public ImageView submitButton;
    public TextView tipsText;

    @Override
    public void onSaveState(@NonNull Bundle argument) {
        // Each field defaults to an empty string, so none is null afterwards. Only wechatId and
        // phone are logged; captcha and rand are not.
        wechatId = argument.getString("wechatId", "");
        phone = argument.getString("phone", "");
        captcha = argument.getString("captcha", "");
        rand = argument.getString("rand", "");
        Logger.printf("wechatId=%s, phone=%s", wechatId, phone);
    }

    @Override
    public void initView() {
        password1Input = findViewById(R.id.password_1_input);
        password2Input = findViewById(R.id.password_2_input);
        submitButton = findViewById(R.id.password_submit);
        tipsText = findViewById(R.id.password_tips);
    }

    @Override
    public void initListener() {
        setStatusBarColorCompat(this, -14145496);
        setNavigationBarColorCompat(this, -14145496);
        submitButton.setOnClickListener(this);
        // Enter on the confirmation field triggers submit, so it runs the same validation as a
        // tap.
        KeyboardUtils.setKeyboardListener(password2Input, new KeyboardUtils.KeyboardListener() {
            @Override
            public boolean onEnter() {
                submitButton.performClick();
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Checks stop at the first failure, which writes its message into tipsText: empty first
        // password, length, empty confirmation, then mismatch.
        if (v.getId() == R.id.password_submit) {
            if (password1Input.isEmpty()) {
                tipsText.setText("请输入密码");
                return;
            }
            String password1 = password1Input.getString();
            int passwordLength = password1.length();
            // The allowed length is 8 to 20 inclusive: 7 characters fail, 8 and 20 pass, 21 fails.
            // The message is formatted from the same bounds.
            if (passwordLength < 8 || passwordLength > 20) {
                tipsText.setText(String.format("密码长度必须在%s-%s之间", 8, 20));
                return;
            }
            if (password2Input.isEmpty()) {
                tipsText.setText("请再次输入密码");
                return;
            }
            String password2 = password2Input.getString();
            // TextUtils.equals compares content, and it also treats two nulls as equal.
            if (!TextUtils.equals(password1, password2)) {
                tipsText.setText("两次输入的密码不一致");
                return;
            }
            // Clearing the tips removes any earlier error message before the request starts.
            tipsText.setText("");
            // 提交
            LoadingDialog.showLoading(this);
            BackgroundTask.execute(new SetPasswordTask(this, password1));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View bodyView) {
        // The status-bar hooks delegate to StatusBarHelper in the same way as the other screens.
        StatusBarHelper.padTopByStatusBar(this, bodyView);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View bodyView) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, bodyView);
    }
}
