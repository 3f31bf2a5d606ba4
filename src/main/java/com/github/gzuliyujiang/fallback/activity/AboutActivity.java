package com.github.gzuliyujiang.fallback.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.GamesCubeApp;
import com.github.gzuliyujiang.fallback.annotation.WebUrl;
import com.github.gzuliyujiang.fallback.util.AppUpdateUtils;
import com.github.gzuliyujiang.scaffold.basic.BrowserActivity;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

/**
 * 关于我们：版本、版权、用户协议与隐私政策、检查更新、意见反馈
 */
public class AboutActivity extends XBaseActivity implements View.OnClickListener {
    public TextView versionText;
    public TextView copyrightText;
    public View serviceTermsView;
    public View privacyPolicyView;
    public View updateView;
    public View feedbackView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        versionText = findViewById(R.id.about_app_version);
        copyrightText = findViewById(R.id.about_app_copyright);
        serviceTermsView = findViewById(R.id.about_app_service_terms);
        privacyPolicyView = findViewById(R.id.about_app_privacy_policy);
        updateView = findViewById(R.id.about_app_update);
        feedbackView = findViewById(R.id.about_feedback);
    }

    @Override
    public void initListener() {
        setStatusBarColorCompat(this, 0xfff6f6f6);
        // The text is the app name, a space, a capital V and the version name.
        versionText.setText(AppUtils.getAppName() + " V" + AppUtils.getVersionName());
        copyrightText.setText(GamesCubeApp.copyright);
        serviceTermsView.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);
        updateView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the four registered rows fall through and do nothing.
        int id = v.getId();
        if (id == R.id.about_app_service_terms) {
            BrowserActivity.start(this, WebUrl.ServiceTerms, true, false);
        } else if (id == R.id.about_app_privacy_policy) {
            BrowserActivity.start(this, WebUrl.PrivacyPolicy, true, false);
        } else if (id == R.id.about_app_update) {
            // The true flag is passed straight to checkUpdate, which decides what it changes.
            AppUpdateUtils.checkUpdate(this, true);
        } else if (id == R.id.about_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        }
    }
}
