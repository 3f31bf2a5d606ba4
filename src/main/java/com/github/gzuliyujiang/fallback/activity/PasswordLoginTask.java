/*
 * Signs in with phone and password in the background, with remember-me on and a fixed country
 * code, and leaves session handling to UserSession.handleLoginResult. The loading dialog is closed
 * first in both outcomes. On success the agreement bar is told, the main screen is started from
 * the bar's host activity, and both that host and this activity are finished. On failure the error
 * is shown as a toast.
 */
package com.github.gzuliyujiang.fallback.activity;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.repository.backend.LoginByPasswordApi;
import com.github.gzuliyujiang.fallback.widget.AgreementBar;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;

import app.repository.UserSession;
import app.task.Task;
import app.task.TaskResult;
import app.util.ToastUtils;

public class PasswordLoginTask implements Task {
    public final LoginMainActivity activity;
    public final String phone;
    public final String password;

    public PasswordLoginTask(LoginMainActivity activity, String phone, String password) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public Object doInBackground() throws Exception {
        LoginByPasswordApi api = new LoginByPasswordApi();
        api.setCountryCode("+86");
        api.setUserphone(phone);
        api.setPassword(password);
        api.setRememberMe(true);
        UserSession.handleLoginResult(api);
        return null;
    }

    @Override
    public void onComplete(@NonNull TaskResult taskResult) {
        LoadingDialog.dismiss();
        if (taskResult.isSuccess()) {
            // onLoginSuccess runs before any screen is started or finished.
            AgreementBar agreementBar = activity.agreementBar;
            agreementBar.onLoginSuccess();
            MainActivity.start(agreementBar.hostActivity);
            agreementBar.hostActivity.finish();
            activity.finish();
        } else {
            ToastUtils.show(taskResult.getErrorMessage());
        }
    }
}
