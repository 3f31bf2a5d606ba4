/*
 * A base for these activities that shows a confirm dialog before any runtime permission request,
 * and pads or unpads views by the status bar height through StatusBarHelper. Confirming passes the
 * same delegate, permission and callback on to requestPermission. Cancelling gives the callback
 * false without making any system request.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.github.gzuliyujiang.fallback.dialog.ConfirmDialog;
import com.github.gzuliyujiang.scaffold.basic.ActivityResultDelegate;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;

import log.Logger;
import app.ui2.StatusBarHelper;

public abstract class XBaseActivity extends BaseActivity {

    @Override
    public void requestPermissionWithDialog(ActivityResultDelegate delegate, String permission, String rationale, Consumer<Boolean> callback) {
        // Only delegate, rationale and callback are checked; permission is passed through as it
        // is.
        if (delegate == null || rationale == null || callback == null) {
            throw new IllegalArgumentException("Arguments cannot be null");
        }
        // The dialog is shown on delegate.activity, which need not be this activity.
        ConfirmDialog confirmDialog = ConfirmDialog.createAndShow(delegate.activity);
        confirmDialog.contentText.setText(rationale);
        confirmDialog.okButton.setText("授予权限");
        confirmDialog.cancelButton.setText("以后再说");
        // The system request is made only after the user confirms. On cancel the callback
        // receives false.
        confirmDialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                Logger.error("用户同意授予权限：" + permission);
                // After confirmation, requestPermission decides what the callback receives.
                XBaseActivity.this.requestPermission(delegate, permission, callback);
            }

            @Override
            public void onCancel() {
                Logger.error("用户不同意授予权限：" + permission);
                callback.accept(false);
            }
        };
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }

}
