/*
 * Sets the account password through one of two backend paths, chosen by whether the activity holds
 * a WeChat id. Without one, a reset-password request carries only the new password. With one, a
 * bind request also sends phone, captcha, rand and a fixed "+86" country code, and the returned
 * login result is saved to a key-value store before user details are refreshed. onComplete reports
 * errors in tipsText, opens MainActivity after a bind, and closes the activity a second after
 * success.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.repository.backend.BindAccountApi;
import com.github.gzuliyujiang.fallback.repository.backend.ResetPasswordApi;
import com.github.gzuliyujiang.fallback.repository.beans.LoginResultBean;
import com.github.gzuliyujiang.fallback.repository.beans.ResponseBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;

import json.JsonParser;
import app.repository.BaseRepository;
import app.repository.UserSession;
import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;
import app.task.Task;
import app.task.TaskResult;
import app.util.ToastUtils;

/**
 * 设置密码，或绑定账号并设置密码
 */
public class SetPasswordTask implements Task {
    public final PasswordActivity activity;
    public final String password;

    public SetPasswordTask(PasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        LoadingDialog.dismiss();
        if (!result.isSuccess()) {
            // On failure the error goes to the inline tips text, and the activity stays open.
            activity.tipsText.setText(result.getErrorMessage());
            return;
        }
        activity.tipsText.setText("");
        // wechatId is tested again here, so it must not change between doInBackground and
        // onComplete for the two branches to match.
        if (!TextUtils.isEmpty(activity.wechatId)) {
            MainActivity.start(activity);
        }
        ToastUtils.show("密码已设置！");
        // Posted through the tips view, so finish runs about 1000 ms later on the UI thread, after
        // the toast has been shown.
        activity.tipsText.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, 1000);
    }

    @Override
    public Object doInBackground() throws Exception {
        if (TextUtils.isEmpty(activity.wechatId)) {
            ResetPasswordApi api = new ResetPasswordApi();
            api.setPwd(password);
            String setResult = BaseRepository.executeRequest(api);
            ResponseBean responseBean = JsonParser.getInstance().fromJson(setResult, ResponseBean.class);
            BaseRepository.checkResponse(responseBean);
        } else {
            BindAccountApi api = new BindAccountApi();
            api.setUnion(activity.wechatId);
            api.setPhone(activity.phone);
            api.setCode(activity.captcha);
            api.setRand(activity.rand);
            api.setCountryCode("+86");
            api.setPassword(password);
            String setResult = BaseRepository.executeRequest(api);
            LoginResultBean responseBean = JsonParser.getInstance().fromJson(setResult, LoginResultBean.class);
            // The login result is saved only after this check returns, so a rejected bind stores
            // nothing.
            BaseRepository.checkResponse(responseBean);
            Application application = Scaffold.getApplication();
            // Falls back to the preferences store when MMKV is not available
            KeyValueStore store;
            // The MMKV store is used only if the MMKV class loads. Any Throwable, including a
            // missing class, selects the preferences store under the same "SP.DEFAULT" name.
            try {
                Class.forName(MMKV.class.getName());
                store = new MmkvKeyValueStore(application, "SP.DEFAULT");
            } catch (Throwable e) {
                store = new PrefsKeyValueStore(application, "SP.DEFAULT");
            }
            // The key depends on Scaffold.getKeySuffix(), so any read of this login result must
            // build the same suffixed key.
            String key = "pk.login_result_" + Scaffold.getKeySuffix();
            Scaffold.getKeySuffix();
            store.setString(key, JsonParser.getInstance().toJson(responseBean));
            // User details are refreshed only after the bound login result has been stored.
            UserSession.refreshUserDetail();
        }
        return null;
    }
}
