/*
 * Logs the user out as a background Task. doInBackground calls the logout API and, when a cached
 * session id exists, ends that session through CProxClient. It then deletes stored login, profile
 * and per-game account keys from the "SP.DEFAULT" store and clears CacheUtil. onComplete dismisses
 * the loading dialog, then either opens the login screen and finishes the activity, or shows the
 * error.
 */
package com.github.gzuliyujiang.fallback.fragment;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.activity.LoginMainActivity;
import com.github.gzuliyujiang.fallback.repository.backend.LogoutApi;
import com.github.gzuliyujiang.fallback.repository.beans.LoginResultBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;
import com.yuelun.ylsdk.CProxClient;

import app.ui.listener.StringLogger;

import cache.CacheUtil;

import json.JsonParser;

import app.repository.BaseRepository;
import app.repository.YueLunService;

import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;

import util.CipherUtils;

import app.task.Task;
import app.task.TaskResult;

import text.Strings;

import app.util.ToastUtils;

public class LogoutCallback implements Task {
    public final FragmentActivity activity;

    public LogoutCallback(MainMenuFragment fragment, FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground() throws Exception {
        String responseBody = BaseRepository.executeRequest(new LogoutApi());
        // The parsed bean is not used. An exception from the request or from this parse ends the
        // method before any local data is removed.
        JsonParser.getInstance().fromJson(responseBody, LoginResultBean.class);
        // 调用月轮退出接口
        String sessionId = YueLunService.getCachedLoginInfo().getSession_id();
        // A null or empty session id skips the CProxClient call, and the local cleanup below still
        // runs.
        if (!TextUtils.isEmpty(sessionId)) {
            String result = CProxClient.YuelunPhoneLoginout(sessionId);
            StringLogger.log("月轮退出信息：", result);
        }
        // Prefer MMKV when its classes are available, otherwise fall back to shared preferences
        Application application = Scaffold.getApplication();
        KeyValueStore kvStore;
        try {
            Class.forName(MMKV.class.getName());
            kvStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
        } catch (Throwable e) {
            kvStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
        }
        kvStore.removeKeys("pk.yue_lun_login_info");
        // Each of the following blocks opens the same "SP.DEFAULT" store again with the same
        // MMKV-or-preferences choice. Only the removed keys differ.
        Application userApplication = Scaffold.getApplication();
        KeyValueStore userStore;
        try {
            Class.forName(MMKV.class.getName());
            userStore = new MmkvKeyValueStore(userApplication, "SP.DEFAULT");
        } catch (Throwable e) {
            userStore = new PrefsKeyValueStore(userApplication, "SP.DEFAULT");
        }
        // Unlike the plain key removed above, these keys pass through CipherUtils.buildKey first,
        // so any change here must keep that same derivation.
        userStore.removeKeys(CipherUtils.buildKey(Strings.newBuilder("pk.login_result_")), CipherUtils.buildKey(Strings.newBuilder("pk.user_detail_")));
        Application lolApplication = Scaffold.getApplication();
        KeyValueStore lolStore;
        try {
            Class.forName(MMKV.class.getName());
            lolStore = new MmkvKeyValueStore(lolApplication, "SP.DEFAULT");
        } catch (Throwable e) {
            lolStore = new PrefsKeyValueStore(lolApplication, "SP.DEFAULT");
        }
        lolStore.removeKeys(CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account")));
        Application tftApplication = Scaffold.getApplication();
        KeyValueStore tftStore;
        try {
            Class.forName(MMKV.class.getName());
            tftStore = new MmkvKeyValueStore(tftApplication, "SP.DEFAULT");
        } catch (Throwable e) {
            tftStore = new PrefsKeyValueStore(tftApplication, "SP.DEFAULT");
        }
        tftStore.removeKeys(CipherUtils.buildKey(Strings.newBuilder("pk.tft_current_account")), CipherUtils.buildKey(Strings.newBuilder("pk.tft_current_version")));
        // The cache is cleared last, after all key removals. The null return carries no data,
        // because onComplete checks only for success.
        CacheUtil.clear();
        return null;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        // Both branches dismiss the loading dialog that MainMenuFragment showed before starting
        // this task. On success LoginMainActivity starts with true and the current activity is
        // finished, so it leaves the back stack.
        if (result.isSuccess()) {
            LoadingDialog.dismiss();
            LoginMainActivity.start(activity, true);
            activity.finish();
        } else {
            LoadingDialog.dismiss();
            ToastUtils.show(result.getErrorMessage());
        }
    }
}
