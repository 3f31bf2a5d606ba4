/*
 * Declares the permission operations the scaffold's screens rely on: checking a permission,
 * requesting it through an ActivityResultDelegate, and two request variants that carry tip text
 * for a dialog. Results come back through a Boolean consumer. The nested Permission string set
 * limits which names are accepted at compile time.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.Manifest;
import android.content.Context;

import androidx.annotation.StringDef;
import androidx.core.util.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IPermissionCheck {
    /**
     * 判断是否拥有权限
     */
    boolean hasPermission(Context context, @Permission String permission);

    /**
     * 申请权限
     */
    void requestPermission(ActivityResultDelegate delegate, @Permission String permission, Consumer<Boolean> callback);

    /**
     * dialogTip is the message text for an explanation dialog; the order of checking, requesting
     * and showing the dialog is left to the implementation.
     */
    void requestPermissionIfNeeded(ActivityResultDelegate delegate, @Permission String permission, String dialogTip, Consumer<Boolean> callback);

    void requestPermissionWithDialog(ActivityResultDelegate delegate, @Permission String permission, String dialogTip, Consumer<Boolean> callback);

    /**
     * Android权限：通知、电话状态、相机、存储、悬浮窗、安装应用、电池优化、文件管理。
     */
    @StringDef({Permission.NOTIFICATION, Permission.PHONE_STATE, Permission.CAMERA, Permission.FLOAT_WINDOW, Permission.STORAGE, Permission.INSTALL_APP, Permission.BATTERY_OPTIMIZATIONS, Permission.FILE_MANAGE})
    @Retention(RetentionPolicy.SOURCE)
    @interface Permission {
        String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String CAMERA = Manifest.permission.CAMERA;
        String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
        // Not a manifest permission but a marker string; PermissionHelper recognises it and
        // answers with whether notifications are enabled.
        String NOTIFICATION = "NOTIFICATION_SERVICE";
        String FLOAT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
        String INSTALL_APP = Manifest.permission.REQUEST_INSTALL_PACKAGES;
        String BATTERY_OPTIMIZATIONS = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
        String FILE_MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    }
}
