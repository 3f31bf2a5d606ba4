/*
 * Bottom sheet that shares an article from ArticleDetailActivity to one of four targets. The
 * constructor records the activity's navigation bar colour, initData switches it to a dark colour,
 * and onDismiss puts it back. Every button dismisses the sheet. Two targets receive the url and
 * title as plain text through AppLauncher; the other two go through WeChatShare with a
 * publish-date line. Each target first checks that its package is installed and shows a toast if
 * it is not.
 */
package com.github.gzuliyujiang.fallback.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.ArticleDetailActivity;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import app.util.DateFormatter;
import app.util.ToastUtils;
import log.Logger;
import launcher.AppLauncher;
import wechat.WeChatShare;

/**
 * 社交分享弹窗
 */
public class SocialShareDialog extends BottomDialog implements View.OnClickListener {
    @NonNull
    public final ArticleDetailActivity atv;
    /**
     * Navigation bar colour captured at construction, before initData changes it, and restored in
     * onDismiss.
     */
    public final int organBar;

    @NonNull
    public final String title;

    @NonNull
    public final String url;
    /**
     * Raw publish time, formatted as yyyy-MM-dd for the date line on every click.
     */
    public final String time;

    public ImageView close;
    public TextView qq;
    public TextView wechat;
    public TextView pengyou;
    public TextView qqzone;

    public SocialShareDialog(ArticleDetailActivity activity, String title, @NonNull String url, String time) {
        super(activity);
        this.atv = activity;
        organBar = activity.getWindow().getNavigationBarColor();
        this.title = title;
        this.url = url;
        this.time = time;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_social_share;
    }

    @Override
    public void initData() {
        Logger.debug("dialog initData");
        // Fully opaque ARGB colour applied for as long as the sheet is showing.
        atv.setNavigationBarColorCompat(atv, 0xFF292929);
        close.setOnClickListener(this);
        qq.setOnClickListener(this);
        wechat.setOnClickListener(this);
        pengyou.setOnClickListener(this);
        qqzone.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Logger.debug("dialog initView");
        close = findViewById(R.id.social_share_close);
        qq = findViewById(R.id.social_share_qq);
        wechat = findViewById(R.id.social_share_wechat);
        pengyou = findViewById(R.id.social_share_pengyou);
        qqzone = findViewById(R.id.social_share_qzone);
    }

    @Override
    public void onClick(View view) {
        // The date line is built before the button id is checked, so it exists for every branch,
        // although only the WeChatShare calls read it.
        StringBuilder message = new StringBuilder("发布日期：");
        message.append(DateFormatter.format(time, "yyyy-MM-dd"));
        final String timeAndTitle = message.toString();
        int viewId = view.getId();
        if (viewId == R.id.social_share_close) {
            dismiss();
        } else if (viewId == R.id.social_share_qq) {
            if (AppUtils.isAppInstalled("com.tencent.mobileqq")) {
                // Sent as the url, then a space, then the title.
                AppLauncher.shareText(activity, "com.tencent.mobileqq", url + " " + title);
            } else {
                ToastUtils.show("手机QQ未安装");
            }
            dismiss();
        } else if (viewId == R.id.social_share_wechat) {
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                // Same arguments as the next branch except the final flag, 0 here and 1 there.
                WeChatShare.share(url, timeAndTitle, title, 0);
            } else {
                ToastUtils.show("微信未安装");
            }
            dismiss();
        } else if (viewId == R.id.social_share_pengyou) {
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                WeChatShare.share(url, timeAndTitle, title, 1);
            } else {
                ToastUtils.show("微信未安装");
            }
            dismiss();
        } else if (viewId == R.id.social_share_qzone) {
            if (AppUtils.isAppInstalled("com.qzone")) {
                AppLauncher.shareText(getContext(), "com.qzone", url + " " + title);
            } else {
                ToastUtils.show("QQ空间未安装");
            }
            dismiss();
        }
    }

    /**
     * Every dismissal path, including each share button, ends here, so the activity's bar colour
     * is always restored.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        atv.setNavigationBarColorCompat(atv, organBar);
    }
}
