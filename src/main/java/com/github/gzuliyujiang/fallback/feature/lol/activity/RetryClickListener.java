/*
 * Retries the detail load by calling loadDetailFragments on the activity and match bean held by
 * its DetailLoadTask, which re-shows content and the skeleton first.
 */
package com.github.gzuliyujiang.fallback.feature.lol.activity;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final DetailLoadTask loadTask;

    public RetryClickListener(DetailLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onClick(View v) {
        DetailLoadTask task = loadTask;
        task.activity.loadDetailFragments(task.bean);
    }
}
