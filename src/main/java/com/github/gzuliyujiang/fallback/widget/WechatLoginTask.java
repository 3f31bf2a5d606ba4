/*
 * Runs the WeChat login for an AgreementBar. doInBackground sends the authorization code and state
 * through LoginByWechatApi and UserSession.handleLoginResult. onComplete first closes the loading
 * dialog that the bar opened, then routes the user by outcome. On success it opens MainActivity
 * and finishes the bar's host activity. A WeChatLoginException with a follow-up code opens the
 * phone-binding or password screen, and any other failure is shown as a toast.
 */
package com.github.gzuliyujiang.fallback.widget;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.task.Task;
import app.task.TaskResult;

import com.github.gzuliyujiang.fallback.activity.BindPhoneActivity;
import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.activity.PasswordActivity;
import com.github.gzuliyujiang.fallback.repository.annotation.ApiResultCode;
import com.github.gzuliyujiang.fallback.repository.backend.LoginByWechatApi;
import com.github.gzuliyujiang.fallback.repository.exception.WeChatLoginException;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;

import app.util.ToastUtils;

import app.repository.UserSession;

public class WechatLoginTask implements Task {

    /**
     * Source of hostActivity for every navigation in onComplete, so that field must still be set
     * when the task finishes.
     */
    public final AgreementBar bar;
    public final String code;
    public final String state;

    public WechatLoginTask(AgreementBar bar, String code, String state) {
        this.bar = bar;
        this.code = code;
        this.state = state;
    }

    @Override
    public Object doInBackground() throws Exception {
        LoginByWechatApi api = new LoginByWechatApi();
        api.setCode(code);
        api.setState(state);
        UserSession.handleLoginResult(api);
        return null;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        // Dismissed first, so the dialog closes on every outcome, including errors.
        LoadingDialog.dismiss();
        if (result.isSuccess()) {
            bar.ensureAttached();
            MainActivity.start(bar.hostActivity);
            bar.hostActivity.finish();
        } else {
            if (result.error instanceof WeChatLoginException) {
                WeChatLoginException exception = (WeChatLoginException) result.error;
                int code = exception.getCode();
                // Both codes lead to phone binding, and setPassword is true only for the account
                // code. For example, AuthorizedButNeedSetPhone sends setPassword false.
                if (code == ApiResultCode.AuthorizedButNeedSetPhone || code == ApiResultCode.AuthorizedButNeedSetAccount) {
                    boolean needPassword = (code == ApiResultCode.AuthorizedButNeedSetAccount);
                    Context context = bar.hostActivity;
                    Intent intent = new Intent(context, BindPhoneActivity.class);
                    intent.putExtra("wechatId", exception.getWechatId());
                    intent.putExtra("setPassword", needPassword);
                    context.startActivity(intent);
                    return;
                }
                // This code opens the password screen with no extras.
                if (code == ApiResultCode.AuthorizedButNeedSetPassword) {
                    bar.hostActivity.startActivity(new Intent(bar.hostActivity, PasswordActivity.class));
                    return;
                }
            }
            // Reached for every error that is not a WeChatLoginException, and for that exception
            // with any other code.
            ToastUtils.show(result.getErrorMessage());
        }
    }

}
