/*
 * Rows of the permission settings screen: name, purpose and whether the permission is granted now.
 * "NOTIFICATION_SERVICE" stands for the notification switch, REQUEST_INSTALL_PACKAGES for the
 * install-unknown-apps switch; every other entry is a runtime permission.
 */
package com.github.gzuliyujiang.scaffold.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.github.gzuliyujiang.scaffold.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row's state is not stored in Bean but read from the system at each bind, so calling
 * notifyDataSetChanged re-reads every row's grant state.
 */
public class PermissionSettingsAdapter extends RecyclerViewAdapter<PermissionSettingsAdapter.Bean> {
    /**
     * Used as the Context for the grant checks done while binding.
     */
    public final Activity activity;
    public List<Bean> beans = new ArrayList<>();

    public PermissionSettingsAdapter(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * beans keeps the caller's list itself, while setData copies it into items, so later edits to
     * that list show up in beans but not in the rows until setData runs again.
     */
    public void setBeans(@NonNull List<Bean> beans) {
        this.beans = beans;
        setData(beans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_settings_permission;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Bean item) {
        holder.setText(R.id.settings_permission_item_name, item.name);
        holder.setText(R.id.settings_permission_item_desc, item.desc);
        boolean granted = isGranted(activity, item.getPerm());
        holder.setText(R.id.settings_permission_item_state, granted ? "已开启" : "去设置");
        // Selected mirrors granted, so state-list drawables or colours on the state view can style
        // the two cases differently.
        holder.setSelected(R.id.settings_permission_item_state, granted);
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String perm) {
        if ("NOTIFICATION_SERVICE".equals(perm)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        // Before Android O there is no per-app install switch, so it counts as granted; from O on
        // the package manager is asked.
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(perm)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || context.getPackageManager().canRequestPackageInstalls();
        }
        // Any other string is taken as a runtime permission name.
        return ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Immutable row data: perm is what isGranted checks, while name and desc are only displayed.
     */
    public static class Bean {
        public final String perm;
        public final String name;
        public final String desc;

        public Bean(@NonNull String perm, @NonNull String name, @NonNull String desc) {
            this.perm = perm;
            this.name = name;
            this.desc = desc;
        }

        public String getPerm() {
            return perm;
        }
    }
}
