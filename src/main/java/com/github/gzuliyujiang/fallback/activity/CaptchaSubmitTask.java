/*
 * Submits an SMS captcha in the background, either to sign in by phone or to bind the phone to the
 * account held in the activity's wechatId. Both branches hand their request to
 * UserSession.handleLoginResult. On completion the loading dialog is closed, and the main screen
 * then opens on success or the error is shown as a toast.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.repository.backend.BindPhoneApi;
import com.github.gzuliyujiang.fallback.repository.backend.LoginByCaptchaApi;
import com.github.gzuliyujiang.fallback.repository.beans.ResponseBean;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;

import json.JsonParser;
import app.repository.BaseRepository;
import app.repository.UserSession;
import app.task.Task;
import app.task.TaskResult;
import app.util.ToastUtils;

public class CaptchaSubmitTask implements Task {
    public final CaptchaActivity activity;
    public final String code;

    public CaptchaSubmitTask(CaptchaActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public Object doInBackground() throws Exception {
        // TextUtils.isEmpty is true for both null and an empty string, so either one selects a
        // plain captcha login.
        if (TextUtils.isEmpty(activity.wechatId)) {
            LoginByCaptchaApi api = new LoginByCaptchaApi();
            // The country code is fixed. The phone and rand values are read from the activity when
            // the task runs, not when it was created.
            api.setCountryCode("+86");
            api.setPhone(activity.phone);
            api.setCode(code);
            api.setRand(activity.rand);
            UserSession.handleLoginResult(api);
        } else {
            BindPhoneApi api = new BindPhoneApi();
            api.setUnion(activity.wechatId);
            api.setPhone(activity.phone);
            api.setCode(code);
            api.setRand(activity.rand);
            // The bind answer is a login result and is stored like the login branch's, so the
            // main screen opens signed in.
            UserSession.handleLoginResult(api);
        }
        // Nothing is returned because onComplete only checks whether the task succeeded.
        return null;
    }

    @Override
    public void onComplete(@NonNull TaskResult taskResult) {
        LoadingDialog.dismiss();
        if (taskResult.isSuccess()) {
            MainActivity.start(activity);
        } else {
            ToastUtils.show(taskResult.getErrorMessage());
        }
    }
}
