/*
 * One blocking loading indicator for the whole app: showLoading puts it over an activity (a second
 * call while one shows does nothing), dismiss removes it; both may be called from any thread.
 */
package com.github.gzuliyujiang.scaffold.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.scaffold.R;

/**
 * The one shared dialog is read and replaced only inside runnables passed to runOnMain, so every
 * access happens on the main thread.
 */
public final class LoadingDialog {
    /**
     * Bound to the main looper so that runOnMain can pass calls made on other threads to the UI
     * thread, where the Dialog is created, shown and dismissed.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Dialog dialog;

    private LoadingDialog() {
    }

    public static void showLoading(@NonNull final Activity activity) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (dialog != null && dialog.isShowing()) {
                    Activity owner = dialog.getOwnerActivity();
                    // A showing dialog whose owner is unknown or still alive is kept, so repeated
                    // calls create nothing new; only a dialog left on a finishing or destroyed
                    // activity is replaced.
                    if (owner == null || !(owner.isFinishing() || owner.isDestroyed())) {
                        return;
                    }
                    // If the owner is already destroyed, its dialog is dropped without calling
                    // dismiss; if the owner is only finishing, its dialog is dismissed before the
                    // new one is built.
                    if (!owner.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
                dialog = new Dialog(activity, R.style.DialogTheme);
                dialog.setOwnerActivity(activity);
                dialog.setContentView(R.layout.dialog_loading);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    public static void dismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Dialog current = dialog;
                // The field is cleared before any check, so the next showLoading always builds a
                // fresh dialog, even when this one is skipped by the checks below.
                dialog = null;
                if (current == null || !current.isShowing()) {
                    return;
                }
                Activity owner = current.getOwnerActivity();
                if (owner != null && owner.isDestroyed()) {
                    return;
                }
                current.dismiss();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
