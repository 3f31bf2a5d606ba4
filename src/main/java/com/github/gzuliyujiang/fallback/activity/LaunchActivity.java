/*
 * Serves as the entry screen. While attaching it applies its themes and window setup. When the
 * base class calls showEula it shows an agreement panel anchored to the bottom, and when
 * launchNextActivity is called it hands off to SplashActivity. The panel is inflated into the
 * inherited containerView. Its reject button exits the app; its agree button hides the panel,
 * recolors the system bars and calls the inherited startLaunch. The status-bar hooks delegate to
 * StatusBarHelper.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.helpers.AppSessionHelper;
import app.ui2.StatusBarHelper;
import app.util.AgreementTextBuilder;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.scaffold.basic.BaseLaunchActivity;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

public class LaunchActivity extends BaseLaunchActivity {

    @Override
    public void onAttachContext(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        // Each setTheme call replaces the one before it, so AppTheme, set last, is the theme used
        // for views inflated after onAttachContext. The zero transition call removes the entry
        // animation.
        setTheme(R.style.BaseTheme);
        overridePendingTransition(0, 0);
        setTheme(R.style.AppTheme);
        configureWindow(getWindow());
    }

    @Override
    public void launchNextActivity() {
        // SplashActivity is started before finish, so this screen is removed from the back stack
        // and back on the splash screen does not return here.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    public void showEula() {
        final View rootView = getContentView();
        // The root and the status bar share this color value, and after agreement the navigation
        // bar does too. While the panel is shown the navigation bar stays white.
        rootView.setBackgroundColor(-14145496);
        setStatusBarColorCompat(this, -14145496);
        setNavigationBarColorCompat(this, Color.WHITE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.BOTTOM;
        // Density converts the 30dp top margin to pixels, e.g. 30 × 3.0 = 90px on a 3x screen.
        // Because the panel is WRAP_CONTENT with bottom gravity, this margin keeps a tall panel
        // from reaching the top edge.
        layoutParams.topMargin = (int) (rootView.getResources().getDisplayMetrics().density * 30.0F);
        final View eulaView = inflateView(R.layout.layout_eula);
        containerView.addView(eulaView, layoutParams);
        TextView eulaContentText = eulaView.findViewById(R.id.eula_content);
        // 每段文字在 apply 时生效，随后 text 设为下一段
        AgreementTextBuilder builder = new AgreementTextBuilder("感谢您信任并使用");
        builder.setText(AppUtils.getAppName());
        builder.bold = true;
        builder.flush(null);
        builder.text = "！我们非常重视您的个人信息和隐私保护，遵从监管部门要求更新了";
        builder.setText(AppSessionHelper.buildPolicyText(this));
        builder.flush(null);
        builder.text = "，特向您说明如下：\n";
        builder.flush(null);
        builder.text = "1.为向您提供基础的游戏加速服务及会员增值服务，您需要主动提供或授权我们收集、使用您的手机号码、网络连接状态、已安装的游戏等必要的信息。\n";
        builder.flush(null);
        builder.text = "2.为给您带来更好的服务体验，我们将在您使用我们的产品的某些特定服务的过程中，以及在未来推出优化后的或新的功能时，请求这些权限：设置VPN连接（用于游戏加速服务）、读写SD卡内容（用于游戏下载存储）、安装未知应用（用于游戏包安装）、使用系统通知栏（用于推送消息提醒）、相机/录音（用于客服中心发送消息），届时您可以选择同意或者拒绝相关权限，若是选择拒绝则会影响相应的功能。\n";
        builder.flush(null);
        builder.text = "3.在未征得您事先许可的情况下，我们不会从第三方处获取、共享或向您提供您的信息，也不会将您的信息对外披露或向第三方提供。\n";
        builder.flush(null);
        builder.text = "4.我们的产品集成了一些第三方SDK。其中，友盟统计SDK需要收集您的设备信息、网络信息、闪退日志，以便提供统计分析服务辅助我们完善产品；当您主动通过微信授权登录后，我们将通过微信SDK共享您的个人头像和昵称；当您使用客服中心的发送照片或语音功能时，七陌SDK会请求相机或录音权限。\n";
        builder.flush(null);
        builder.text = "5.我们会采取业界先进的安全措施保护您的信息安全，您可以查看完整版的";
        builder.setText(AppSessionHelper.buildPolicyText(this));
        builder.flush(null);
        builder.text = "了解更多。";
        builder.flush(eulaContentText);
        eulaView.findViewById(R.id.eula_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining exits the whole app rather than only this screen, so this path never
                // reaches startLaunch.
                AppUtils.exitApp(true);
            }
        });
        eulaView.findViewById(R.id.eula_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing hides the panel and switches the navigation bar from white to the
                // root's color. Only after that does it call startLaunch to continue the base
                // class's launch flow.
                eulaView.setVisibility(View.GONE);
                rootView.setBackgroundColor(-14145496);
                setStatusBarColorCompat(LaunchActivity.this, -14145496);
                setNavigationBarColorCompat(LaunchActivity.this, -14145496);
                startLaunch();
            }
        });
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View bodyView) {
        // The base class names these hooks after margins. Here the add hook pads the top by the
        // status-bar height, and the subtract hook removes the status-bar top margin.
        StatusBarHelper.padTopByStatusBar(this, bodyView);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View bodyView) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, bodyView);
    }
}
