/*
 * Article screen. start passes the item as a Serializable extra and onSaveState reads it back. The
 * title bar, the WebView and the share dialog all use that item. The address loaded and shared is
 * the mobile jump url, or else the jump url, or else an empty string.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.dialog.SocialShareDialog;
import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.github.gzuliyujiang.scaffold.widget.TitleBar;

/**
 * 文章详情：网页显示文章，可分享
 */
public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts as an empty bean, so the title and URL calls have an object to work on when no
     * article extra is present.
     */
    public ArticleItemBean article = new ArticleItemBean();
    public TitleBar titleBar;
    public WebView webView;

    public static void start(Activity activity, ArticleItemBean item) {
        Intent intent = new Intent(activity, ArticleDetailActivity.class);
        intent.putExtra("article", item);
        activity.startActivity(intent);
    }

    @Override
    public void onSaveState(Bundle state) {
        super.onSaveState(state);
        // When the extra is absent, the empty bean set at declaration is kept.
        if (state.getSerializable("article") != null) {
            article = (ArticleItemBean) state.getSerializable("article");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar = findViewById(R.id.article_detail_title_bar);
        webView = findViewById(R.id.article_detail_web);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initListener() {
        super.initListener();
        titleBar.getTextView().setText(article.getTitle());
        findViewById(R.id.article_detail_share).setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        super.initData();
        webView.loadUrl(getArticleUrl());
    }

    @NonNull
    public String getArticleUrl() {
        String url = article.getMobileJumpUrl();
        // isEmpty covers both null and "". For example, a mobile url "" with a jump url "x" gives
        // "x", and both null gives "".
        if (TextUtils.isEmpty(url)) {
            url = article.getJumpUrl();
        }
        return url == null ? "" : url;
    }

    @Override
    public void onClick(View v) {
        // The share button is the only view given this listener, so any click here opens the share
        // dialog.
        new SocialShareDialog(this, article.getTitle(), getArticleUrl(), article.getPubTime()).show();
    }

}
