/*
 * Gathers ActivityResultContract instances and classes for requesting one runtime permission,
 * opening one of this app's system settings screens, starting an activity, and installing an APK.
 * Every settings screen shares SettingsContract and differs only in the action string it is built
 * with. The settings and install contracts hand back the raw ActivityResult, meaning the result
 * code plus Intent, and leave the caller to check what changed. SettingsContract holds only a
 * final action and StartApkInstallContract holds nothing, so each shared instance here can back
 * any number of launchers.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * ActivityResultDelegate可发起的约定：申请权限、打开各系统设置页、启动页面、安装APK
 */
public final class ActivityResultType {
    public static final ActivityResultContracts.StartActivityForResult StartActivityForResult = new ActivityResultContracts.StartActivityForResult();
    /**
     * createIntent adds this app's package to each action, so every one of these screens opens for
     * the current app.
     */
    public static final SettingsContract StartPermissionSettings = new SettingsContract(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    public static final SettingsContract StartManageWriteSettings = new SettingsContract(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    public static final SettingsContract StartFloatingWindowPermissionSettings = new SettingsContract(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    /**
     * Handled specially in createIntent: below Android O it opens the app details screen instead.
     */
    public static final SettingsContract StartNotificationPermissionSettings = new SettingsContract(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
    public static final SettingsContract StartInstallPackagesSettings = new SettingsContract(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
    public static final SettingsContract StartBatteryOptimizationsSettings = new SettingsContract(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
    public static final SettingsContract StartFileManagePermissionSettings = new SettingsContract(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
    /**
     * Its launch input is the APK's file path.
     */
    public static final StartApkInstallContract StartApkInstall = new StartApkInstallContract();

    /**
     * Only a holder for constants and nested contracts, never instantiated.
     */
    private ActivityResultType() {
    }

    /**
     * 申请单个运行时权限，结果为是否已授予
     */
    public static class RequestPermission extends ActivityResultContract<Object, Boolean> {
        private final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        /**
         * Fixed at construction, so the Object input passed to launch is ignored by every method
         * below.
         */
        private final String permission;

        public RequestPermission(String permission) {
            this.permission = permission;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Object input) {
            return contract.createIntent(context, permission);
        }

        @Nullable
        @Override
        public SynchronousResult<Boolean> getSynchronousResult(@NonNull Context context, Object input) {
            // The library contract returns a ready result without showing a dialog when the
            // permission is already granted; null means the request has to be launched.
            return contract.getSynchronousResult(context, permission);
        }

        @NonNull
        @Override
        public Boolean parseResult(int resultCode, @Nullable Intent intent) {
            return contract.parseResult(resultCode, intent);
        }
    }

    /**
     * 打开本应用的某个系统设置页，返回后结果原样给出
     */
    public static class SettingsContract extends ActivityResultContract<Object, ActivityResult> {
        private final String action;

        public SettingsContract(String action) {
            this.action = action;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Object input) {
            // The Object input is ignored; only the action and this app's package name shape the
            // Intent.
            Intent intent = new Intent(action);
            // On Android O (API 26) and later the notification screen takes the package as an
            // extra and returns here with no data Uri; on API 25 the action is swapped for the app
            // details screen, which then gets a package Uri like the rest.
            if (Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(action)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    return intent;
                }
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            }
            // Every other action, and notification settings below O, gets a Uri of the form
            // package:<this app's package name>.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            return intent;
        }

        @NonNull
        @Override
        public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
            // Nothing is interpreted here; the caller has to re-check the setting itself after
            // returning.
            return new ActivityResult(resultCode, intent);
        }
    }

    /**
     * 安装APK文件（输入为文件路径），经FileProvider授权给安装器读取
     */
    public static class StartApkInstallContract extends ActivityResultContract<String, ActivityResult> {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, String filePath) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority must be this app's package name plus ".fileprovider", and the file
            // must lie under a path that provider is configured to share, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The installer can read the content Uri only because of this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        }

        @NonNull
        @Override
        public ActivityResult parseResult(int resultCode, @Nullable Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

}
