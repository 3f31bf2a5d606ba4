/*
 * Shows a single list screen: initData sets the status bar color, attaches LOLIconExplainAdapter
 * to the RecyclerView with vertical item spacing, and the two margin hooks pass views to
 * StatusBarHelper.
 */
package com.github.gzuliyujiang.fallback.feature.lol.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.XBaseActivity;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLIconExplainAdapter;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;

import app.ui2.StatusBarHelper;

public class LOLIconExplainActivity extends XBaseActivity {
    public final LOLIconExplainAdapter adapter = new LOLIconExplainAdapter();

    public RecyclerView recyclerView;

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.lol_icon_explain_list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lol_icon_explain;
    }

    @Override
    public void initData() {
        setStatusBarColorCompat(this, -1);
        recyclerView.setAdapter(adapter);
        // The adapter is attached first, then a decoration built with 26F that sets the vertical
        // spacing between rows.
        recyclerView.addItemDecoration(new VerticalItemDecoration(this, 26F));
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        // Delegated to StatusBarHelper, the same pair of calls the other LOL screens use.
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }
}
