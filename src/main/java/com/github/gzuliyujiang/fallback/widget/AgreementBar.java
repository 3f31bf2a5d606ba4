/*
 * Shows the login agreement checkbox, a policy tip line and two login buttons, and blocks the
 * WeChat login until the box is ticked. A WeChat tap checks that a host activity is set, that the
 * box is ticked and that the WeChat app is installed. It then registers this bar as WechatHelper's
 * static auth callback and sends an authorization request with a random 64-character state. When
 * the callback returns a code and state, onAuthResult shows a loading dialog and runs a
 * WechatLoginTask, which reads hostActivity back from this bar. The caller must assign
 * hostActivity before either step, or ensureAttached throws.
 */
package com.github.gzuliyujiang.fallback.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.helpers.AppSessionHelper;
import app.task.BackgroundTask;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.LoginPhoneActivity;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import listeners.AgreementCheckListener;

import log.Logger;

import app.util.AgreementTextBuilder;
import util.RandomUtils;
import app.util.ToastUtils;

import wechat.WechatAuthCallback;
import wechat.WechatHelper;

/**
 * UI of Agreement view.
 * <p>
 * 微信登录需要用户勾选同意协议，否则拦截。
 */
public class AgreementBar extends FrameLayout implements View.OnClickListener, WechatAuthCallback {
    /**
     * Starts unchecked in initView; its checked state is the only gate on the WeChat button.
     */
    public CheckBox agreementCheck;
    public TextView tipsView;
    public ImageView wechatLoginView;
    public ImageView captchaLoginView;
    /**
     * Assigned from outside this class; the WeChat path, onAuthResult and WechatLoginTask all use
     * it to show dialogs and start activities.
     */
    public FragmentActivity hostActivity;

    public AgreementBar(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AgreementBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AgreementBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Throws IllegalArgumentException when hostActivity is null, otherwise logs the host's class
     * name; it is called before every step that needs the activity.
     */
    public final void ensureAttached() {
        if (hostActivity == null) {
            throw new IllegalArgumentException("Please attach fragment activity");
        }
        Logger.print("attached activity " + hostActivity.getClass().getName());
    }

    /**
     * Called by all three constructors; the layout is inflated with this bar as the parent, so its
     * views become children of this FrameLayout.
     */
    public final void initView(Context context) {
        View itemView = inflate(context, R.layout.layout_agreement_bar, this);
        agreementCheck = itemView.findViewById(R.id.login_agreement_check);
        // The listener sits on the container around the checkbox and is given this bar, so taps
        // anywhere in the container go through AgreementCheckListener.
        itemView.findViewById(R.id.login_agreement_check_container).setOnClickListener(new AgreementCheckListener(this));
        tipsView = itemView.findViewById(R.id.login_agreement_tips);
        wechatLoginView = itemView.findViewById(R.id.login_by_wechat);
        captchaLoginView = itemView.findViewById(R.id.login_by_captcha);
        // Unchecked at start, so WeChat login stays blocked until the user ticks the box or
        // setAgreementHooked(true) is called.
        agreementCheck.setChecked(false);
        tipsView.setTextColor(Color.WHITE);
        // The tip text is this fixed prefix followed by the policy text from AppSessionHelper, and
        // flush writes the result into tipsView.
        AgreementTextBuilder builder = new AgreementTextBuilder("登录即表示同意");
        CharSequence eulaPolicy = AppSessionHelper.buildPolicyText(tipsView.getContext());
        builder.setText(eulaPolicy);
        builder.flush(tipsView);
        wechatLoginView.setOnClickListener(this);
        captchaLoginView.setOnClickListener(this);
    }

    public boolean isAgreementUnchecked() {
        return !agreementCheck.isChecked();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.login_by_wechat) {
            ensureAttached();
            if (isAgreementUnchecked()) {
                ToastUtils.show("请同意《服务协议》与《隐私政策》");
                return;
            }
            // Checked before building the request; if the app is missing, the user sees a toast
            // and no request is sent.
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                String state = RandomUtils.randomString(
                        "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", 64);
                // When the shared API object is null, only a log line is written, with no toast
                // and no request.
                if (WechatHelper.api == null) {
                    Logger.print("WXAPI is null");
                } else {
                    // Set before sendReq so the reply reaches this bar; the field is static, so a
                    // bar that registers later replaces this one.
                    WechatHelper.authCallback = this;
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = state;
                    WechatHelper.api.sendReq(req);
                }
            } else {
                ToastUtils.show("微信未安装");
            }
        } else if (viewId == R.id.login_by_captcha) {
            Context context = getContext();
            boolean checked = agreementCheck.isChecked();
            Intent intent = new Intent(context, LoginPhoneActivity.class);
            intent.putExtra("checkedEula", checked);
            context.startActivity(intent);
        }
    }

    /**
     * 微信授权成功：用 code 与 state 登录
     */
    @Override
    public void onAuthResult(String code, String state) {
        // Throws before showing anything if hostActivity is unset; WechatLoginTask.onComplete
        // dismisses the loading dialog.
        ensureAttached();
        LoadingDialog.showLoading(hostActivity);
        BackgroundTask.execute(new WechatLoginTask(this, code, state));
    }

    /**
     * 登录成功后不再占用微信授权回调
     */
    public void onLoginSuccess() {
        // Clears the static callback only if it still points at this bar, so a callback registered
        // later by another bar is left in place.
        if (WechatHelper.authCallback == this) {
            WechatHelper.authCallback = null;
        }
    }

    /**
     * Sets the checkbox from code, for example to carry over consent given on another screen.
     */
    public void setAgreementHooked(boolean hook) {
        agreementCheck.setChecked(hook);
    }
}
