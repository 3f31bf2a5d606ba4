/*
 * Activity that hosts a single BrowserFragment in browser_container. start packs url, barVisible
 * and menuVisible as extras, and the fragment receives the bundle given to onSaveState as its
 * arguments.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.scaffold.R;

/**
 * 网页页面，内容由BrowserFragment显示
 */
public class BrowserActivity extends BaseActivity {
    public Bundle browserArguments = new Bundle();

    public static void start(Context context, String url, boolean barVisible, boolean menuVisible) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("barVisible", barVisible);
        intent.putExtra("menuVisible", menuVisible);
        // Starting an activity from a non-Activity context, such as the application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onSaveState(@NonNull Bundle state) {
        super.onSaveState(state);
        // A copy, so later changes to the state bundle do not reach the fragment's arguments; its
        // keys must match the ones BrowserFragment reads.
        browserArguments = new Bundle(state);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @Override
    public void initListener() {
        super.initListener();
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(browserArguments);
        replaceFragment(R.id.browser_container, fragment, false);
    }

}
