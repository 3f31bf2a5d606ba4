/*
 * Lists permission entries read from MemoryCache under "permission_beans" and lets the user tap
 * one to request that permission again. initListener binds the adapter and loads the cached list,
 * falling back to an empty one. onItemClick requests the tapped entry's permission and, whatever
 * the outcome, redraws that row. onDestroy removes the cache entry, so the list has to be stored
 * there again before the next launch.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.StatusBarHelper;

import app.util.MemoryCache;

import com.github.gzuliyujiang.scaffold.R;
import com.github.gzuliyujiang.scaffold.adapter.PermissionSettingsAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionSettingsActivity extends BaseActivity implements RecyclerViewAdapter.ItemClickListener {
    public final PermissionSettingsAdapter adapter = new PermissionSettingsAdapter(this);
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_permission;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.settings_permission_list);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The cached value is cast without a check, so it must be a List of Bean; a missing entry
        // gives an empty screen.
        List<PermissionSettingsAdapter.Bean> beans = (List<PermissionSettingsAdapter.Bean>) MemoryCache.getInstance().getCached("permission_beans");
        if (beans == null) {
            beans = new ArrayList<>();
        }
        adapter.setBeans(beans);
    }

    @Override
    public void onItemClick(RecyclerViewAdapter<?> adapter, View view, final int position) {
        final PermissionSettingsAdapter.Bean bean = this.adapter.beans.get(position);
        requestPermission(activityResultDelegate, bean.getPerm(), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                // 无论授权结果如何，都刷新该项
                PermissionSettingsAdapter settingsAdapter = PermissionSettingsActivity.this.adapter;
                // The list may have changed while the request was running, so the captured
                // position is checked before the same bean is written back and only that row is
                // rebound.
                if (position >= 0 && position < settingsAdapter.beans.size()) {
                    settingsAdapter.beans.set(position, bean);
                    settingsAdapter.notifyItemChanged(position, null);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            ((Map) MemoryCache.getInstance().holder).remove("permission_beans");
        }
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View target) {
        StatusBarHelper.padTopByStatusBar(this, target);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View target) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, target);
    }
}
