/*
 * Checks the backend for a newer app version and drives the install flow. checkUpdate fetches the
 * version info in a background task, then compares the installed version name with nextVer through
 * UserRepository.toVersionCode. It opens an update dialog when the installed version is lower.
 * showLoading marks a user-started check: it controls both the loading dialog and every toast.
 * installApk requests the permission that matches the file type before handing off to the XAPK
 * installer or the APK install result launch.
 */
package com.github.gzuliyujiang.fallback.util;

import android.Manifest;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import app.helpers.ActivityUpdateCallback;
import app.repository.BaseRepository;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;
import app.ui.listener.StartXApkInstallConsumer;
import app.util.ToastUtils;

import com.github.gzuliyujiang.fallback.dialog.AppUpdateDialog;
import com.github.gzuliyujiang.fallback.repository.backend.AppUpdateApi;
import com.github.gzuliyujiang.fallback.repository.beans.AppUpdateBean;
import com.github.gzuliyujiang.fallback.repository.beans.AppVersionBean;
import com.github.gzuliyujiang.scaffold.basic.ActivityResultType;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import log.Logger;

import json.JsonParser;

import repository.UserRepository;

public class AppUpdateUtils {

    public static void checkUpdate(BaseActivity baseActivity, boolean showLoading) {
        if (showLoading) {
            LoadingDialog.showLoading(baseActivity);
        }
        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                AppUpdateApi api = new AppUpdateApi();
                // The request always asks for app id "app"; parsing and checkResponse run on the
                // background thread, before data is returned to onComplete.
                api.setAppId("app");
                String result = BaseRepository.executeRequest(api);
                AppUpdateBean response = JsonParser.getInstance().fromJson(result, AppUpdateBean.class);
                BaseRepository.checkResponse(response);
                return response.getData();
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                // The loading dialog is dismissed first, so no branch below can leave it open.
                if (showLoading) {
                    LoadingDialog.dismiss();
                }
                if (result.isSuccess()) {
                    String nextVer = ((AppVersionBean) result.data).getNextVer();
                    Logger.info("下一版本：" + nextVer);
                    // An empty or null nextVer means no newer version is offered; silent checks
                    // return without any toast.
                    if (TextUtils.isEmpty(nextVer)) {
                        if (showLoading) {
                            ToastUtils.show("已是最新版本");
                        }
                        return;
                    }
                    String appVersion = AppUtils.getVersionName();
                    // Versions are compared as codes rather than strings. For example, with
                    // installed "1.2.0" and nextVer "1.3.0", the dialog opens only if
                    // toVersionCode("1.2.0") < toVersionCode("1.3.0"); an equal or higher code
                    // falls to the up-to-date branch.
                    boolean appVerNeedUpgrade = UserRepository.toVersionCode(appVersion) < UserRepository.toVersionCode(nextVer);
                    Logger.info("version " + appVersion + " is lower than version " + nextVer + ": " + appVerNeedUpgrade);
                    if (appVerNeedUpgrade) {
                        // The dialog gets the same AppVersionBean and an ActivityUpdateCallback
                        // bound to this activity.
                        new AppUpdateDialog(baseActivity, (AppVersionBean) result.data, new ActivityUpdateCallback(baseActivity)).show();
                    } else {
                        if (showLoading) {
                            ToastUtils.show("已是最新版本");
                        }
                    }
                } else {
                    // Failures are shown only for user-started checks; background checks fail
                    // silently.
                    if (showLoading) {
                        ToastUtils.show(result.getErrorMessage());
                    }
                }
            }
        });
    }

    public static void installApk(BaseActivity baseActivity, String filePath, ActivityResultCallback<Object> callback) {
        // The suffix test lowercases first, so ".XAPK" also takes this branch; a null filePath
        // would throw here.
        if (filePath.toLowerCase().endsWith(".xapk")) {
            // XAPK files need external-storage write permission, and StartXApkInstallConsumer
            // receives the grant result.
            baseActivity.requestPermissionIfNeeded(
                    baseActivity.activityResultDelegate,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "需要外部存储权限才能安装，确定是否授予？",
                    new StartXApkInstallConsumer(baseActivity, filePath)
            );
        } else {
            baseActivity.requestPermissionIfNeeded(
                    baseActivity.activityResultDelegate,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES,
                    "需要安装未知应用权限才能安装，确认是否授予？",
                    new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            // granted is a boxed Boolean, so null counts as denied instead of
                            // failing on unboxing.
                            if (granted != null && granted) {
                                // callback is passed through to the StartApkInstall launch; this
                                // method never calls it directly.
                                baseActivity.activityResultDelegate.launch(baseActivity, ActivityResultType.StartApkInstall, filePath, callback);
                            } else {
                                ToastUtils.show("该功能必须要授予安装权限哦！");
                            }
                        }
                    }
            );
        }
    }
}
