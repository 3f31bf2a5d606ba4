/*
 * Static helpers behind IPermissionCheck, each taking the implementation as an argument.
 * checkAndRequestPermission asks the implementation's hasPermission and either reports true at
 * once or launches a runtime request, with PermissionRequestCallback handling the outcome.
 * isPermissionGranted maps special permissions to their own system checks and everything else to a
 * normal runtime check. openPermissionSettings picks the settings screen for a permission and
 * checks again when the user returns. showPermissionDialog explains a request in a modal dialog
 * before calling requestPermission.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import app.ui.listener.StringLogger;

import app.ui2.PermissionRequestCallback;

import com.github.gzuliyujiang.scaffold.basic.IPermissionCheck.Permission;
import com.github.gzuliyujiang.scaffold.dialog.ModalDialog;

import log.Logger;

public final class PermissionHelper {
    /**
     * callback runs right away when the permission is already held, otherwise later from the
     * result callback; only a null delegate is rejected up front.
     */
    public static void checkAndRequestPermission(final IPermissionCheck impl, ActivityResultDelegate activityResultDelegate, @IPermissionCheck.Permission final String permission, final String dialogTip, final Consumer<Boolean> callback) {
        if (activityResultDelegate == null) {
            throw new IllegalArgumentException("Arguments cannot be null");
        }
        // 先检查权限
        if (impl.hasPermission(activityResultDelegate.activity, permission)) {
            StringLogger.log("已拥有权限：", permission);
            callback.accept(true);
            return;
        }
        StringLogger.log("还没有权限，主动请求：", permission);
        // 还没有权限，需要申请
        activityResultDelegate.launch(
                activityResultDelegate.activity,
                new ActivityResultType.RequestPermission(permission),
                null,
                new PermissionRequestCallback(impl, permission, callback, activityResultDelegate, dialogTip)
        );
    }

    public static boolean isPermissionGranted(IPermissionCheck impl, Context context, @IPermissionCheck.Permission String perm) {
        if (context == null || perm == null) {
            throw new IllegalArgumentException("Arguments cannot be null");
        }
        // Installing packages needs a per-app grant only from Android O on; on older versions this
        // check returns true.
        if (TextUtils.equals(perm, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return context.getPackageManager().canRequestPackageInstalls();
            }
            return true;
        }
        // For example, on Android Q this returns whether WRITE_EXTERNAL_STORAGE is granted, and on
        // R and later whether the app has all-files access.
        if (TextUtils.equals(perm, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            // 低版本系统以存储权限代替
            return ContextCompat.checkSelfPermission(context, Permission.STORAGE) == 0;
        }
        // The marker string has no runtime permission behind it, so it is answered by whether
        // notifications are enabled for the app.
        if (TextUtils.equals(perm, Permission.NOTIFICATION)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (TextUtils.equals(perm, Permission.FLOAT_WINDOW)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.canDrawOverlays(context);
            }
            return true;
        }
        if (TextUtils.equals(perm, Manifest.permission.WRITE_SETTINGS)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.System.canWrite(context);
            }
            return true;
        }
        if (TextUtils.equals(perm, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                // Granted means the app's own package is exempt from battery optimisation.
                return powerManager.isIgnoringBatteryOptimizations(context.getApplicationContext().getPackageName());
            }
            return true;
        }
        // Android 13 never grants the storage permission; from then on the app's own files need none.
        if (TextUtils.equals(perm, Permission.STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // Ordinary runtime permissions; 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, perm) == 0;
    }

    /**
     * 打开权限设置页
     */
    public static void openPermissionSettings(final IPermissionCheck impl, ActivityResultDelegate activityResultDelegate, @IPermissionCheck.Permission final String permission, final Consumer<Boolean> callback) {
        // All three arguments are required; a null one throws before any screen opens.
        if (activityResultDelegate == null || permission == null || callback == null) {
            throw new IllegalArgumentException("Arguments cannot be null");
        }
        final FragmentActivity activity = activityResultDelegate.activity;
        // Any permission not matched below, such as CAMERA or STORAGE, keeps the generic app
        // permission settings screen.
        ActivityResultContract contract = ActivityResultType.StartPermissionSettings;
        switch (permission) {
            case Manifest.permission.WRITE_SETTINGS: {
                contract = ActivityResultType.StartManageWriteSettings;
                break;
            }
            case Permission.FLOAT_WINDOW: {
                contract = ActivityResultType.StartFloatingWindowPermissionSettings;
                break;
            }
            case Permission.NOTIFICATION: {
                contract = ActivityResultType.StartNotificationPermissionSettings;
                break;
            }
            case Permission.INSTALL_APP: {
                contract = ActivityResultType.StartInstallPackagesSettings;
                break;
            }
            case Permission.BATTERY_OPTIMIZATIONS: {
                contract = ActivityResultType.StartBatteryOptimizationsSettings;
                break;
            }
            case Permission.FILE_MANAGE: {
                contract = ActivityResultType.StartFileManagePermissionSettings;
                break;
            }
            default: {
                break;
            }
        }
        // The result object from the settings screen is ignored; the grant is read again through
        // impl when the user comes back, and callback gets true or false from that check.
        activityResultDelegate.launch(activity, contract, null, new ActivityResultCallback<Object>() {
            @Override
            public void onActivityResult(Object result) {
                if (impl.hasPermission(activity, permission)) {
                    Logger.log("从权限设置页回来，已拥有权限：" + permission);
                    callback.accept(true);
                    return;
                }
                Logger.log("从权限设置页回来，还没有权限：" + permission);
                callback.accept(false);
            }
        });
    }

    /**
     * 显示权限申请提示弹窗
     */
    public static void showPermissionDialog(final IPermissionCheck impl, final ActivityResultDelegate activityResultDelegate, @IPermissionCheck.Permission final String permission, String message, final Consumer<Boolean> callback) {
        // message, delegate and callback are required, and a null one throws before the dialog is
        // built.
        if (message == null || activityResultDelegate == null || callback == null) {
            throw new IllegalArgumentException("Arguments cannot be null");
        }
        final ModalDialog.Params dialog = new ModalDialog.Params();
        dialog.title = "权限提示";
        dialog.message = message;
        dialog.negativeText = "以后再说";
        dialog.positiveText = "授予权限";
        dialog.listener = new ModalDialog.OnButtonClickListener() {
            @Override
            public void onClick(int which) {
                // 2 表示点击了“授予权限”按钮
                boolean isPositive = which == ModalDialog.POSITIVE;
                // Any other button logs and reports false to callback.
                if (!isPositive) {
                    Logger.log("用户不同意授予权限：" + permission);
                    callback.accept(false);
                    return;
                }
                Logger.log("用户同意授予权限：" + permission);
                // Granting goes through the implementation's own requestPermission, which receives
                // the same callback.
                impl.requestPermission(activityResultDelegate, permission, callback);
            }
        };
        ModalDialog.show(activityResultDelegate.activity, dialog);
    }
}
