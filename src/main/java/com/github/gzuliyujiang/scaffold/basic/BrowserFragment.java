/*
 * Web page fragment. onSaveState takes url, barVisible and menuVisible from a bundle and keeps the
 * current value for any key that is missing. applyArguments then shows or hides the title bar and
 * refresh menu and loads the url. initView looks up the views, and initListener wires the WebView
 * callbacks to the progress bar and the title. initData and onRefresh both call applyArguments, so
 * a refresh with new values re-applies and reloads them. Back first walks the WebView's history
 * and only then falls back to the base handling.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.scaffold.R;
import com.github.gzuliyujiang.scaffold.widget.TitleBar;

/**
 * 网页，参数：url、barVisible（标题栏）、menuVisible（标题栏上的刷新菜单）；performRefresh传入新参数时重新加载
 */
public class BrowserFragment extends BaseFragment {
    /**
     * An empty url loads nothing; bar and menu stay hidden unless a bundle says otherwise.
     */
    public String url = "";
    public boolean barVisible = false;
    public boolean menuVisible = false;
    public TitleBar titleBar;
    public View menuView;
    public ProgressBar progressBar;
    public WebView webView;

    /**
     * Sets only the url key, so the title bar and menu keep their hidden defaults.
     */
    public static BrowserFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveState(@NonNull Bundle state) {
        super.onSaveState(state);
        // Each key falls back to the current field, so a bundle holding only "url" leaves
        // barVisible and menuVisible unchanged.
        url = state.getString("url", url);
        barVisible = state.getBoolean("barVisible", barVisible);
        menuVisible = state.getBoolean("menuVisible", menuVisible);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar = findViewById(R.id.browser_title_bar);
        menuView = findViewById(R.id.browser_menu);
        progressBar = findViewById(R.id.browser_progress);
        webView = findViewById(R.id.browser_web);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initListener() {
        super.initListener();
        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are switched on so that pages relying on JavaScript and
        // localStorage work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown when a page starts and hidden when it finishes; the chrome client fills in
                // the 0 to 100 progress in between.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Updates the title text even when the bar is hidden.
                titleBar.getTextView().setText(title);
            }
        });
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads whatever page is current, which may differ from the url field after
                // in-page navigation.
                webView.reload();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        applyArguments();
    }

    @Override
    public void onRefresh() {
        applyArguments();
    }

    private void applyArguments() {
        titleBar.setVisibility(barVisible ? View.VISIBLE : View.GONE);
        menuView.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        // TextUtils.isEmpty covers both null and "", and in either case the page already shown
        // stays.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean handleBackPressed() {
        // webView is null until initView runs; in that case, or when there is no history, the base
        // class decides.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.handleBackPressed();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed with its view; webView must not be used again until initView
        // looks it up anew.
        webView.destroy();
        super.onDestroyView();
    }

}
