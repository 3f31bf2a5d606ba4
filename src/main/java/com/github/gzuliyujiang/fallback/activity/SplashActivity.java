/*
 * Full-screen launch screen that decides where to go after startup from a login result saved
 * earlier. It reads from a key-value store named "SP.DEFAULT", backed by MMKV when that library
 * loads and by regular preferences otherwise. It then parses the stored JSON and opens the main
 * screen only when the result code equals ApiResultCode.OK, and the login screen in every other
 * case. The splash then finishes itself with no transition animation.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.fallback.GamesCubeApp;
import com.github.gzuliyujiang.fallback.repository.annotation.ApiResultCode;
import com.github.gzuliyujiang.fallback.repository.beans.LoginResultBean;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.BaseSplashActivity;
import com.tencent.mmkv.MMKV;
import json.JsonParser;
import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;
import app.ui2.StatusBarHelper;

public class SplashActivity extends BaseSplashActivity {

    @Override
    public void onAttachContext(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        // Disables the entry animation before going full screen, matching the zero transition used
        // when leaving.
        overridePendingTransition(0, 0);
        applyFullScreen(getWindow());
    }

    @Override
    public void initView() {
        super.initView();
        getContentLayout().setBackgroundColor(0xff282828);
        // Passing false turns off light status-bar mode, so the bar icons suit the dark 0xff282828
        // used for both the content and the bar.
        setStatusBarLightMode(getWindow(), false);
        setStatusBarColorCompat(this, 0xff282828);
        splashTextView.setTextColor(0xffffffff);
    }

    @Override
    public void checkLoginAndNavigate() {
        Application context = Scaffold.getApplication();
        KeyValueStore prefs;
        try {
            // MMKV is used only when its classes are present, otherwise plain preferences
            Class.forName(MMKV.class.getName());
            prefs = new MmkvKeyValueStore(context, "SP.DEFAULT");
        } catch (Throwable ignore) {
            prefs = new PrefsKeyValueStore(context, "SP.DEFAULT");
        }
        // The key includes the Scaffold key suffix, so a result stored under a different suffix is
        // not found and is treated like an empty value.
        String loginKey = "pk.login_result_" + Scaffold.getKeySuffix();
        Scaffold.getKeySuffix();
        String jsonData = prefs.getString(loginKey, "");
        LoginResultBean result;
        // An empty or absent value gives a fresh LoginResultBean, whose default code then decides
        // the route.
        if (TextUtils.isEmpty(jsonData)) {
            result = new LoginResultBean();
        } else {
            result = JsonParser.getInstance().fromJson(jsonData, LoginResultBean.class);
        }
        boolean authorized = result.getCode() == ApiResultCode.OK;
        if (authorized) {
            MainActivity.start(this);
        } else {
            LoginMainActivity.start(this, false);
        }
        overridePendingTransition(0, 0);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    @NonNull
    public CharSequence getAppName() {
        return GamesCubeApp.copyright;
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }
}
