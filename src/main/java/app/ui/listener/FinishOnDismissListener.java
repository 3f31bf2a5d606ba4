/*
 * Finishes the XApkInstallActivity as soon as the dialog this listener is attached to is
 * dismissed, whatever caused the dismissal.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.github.gzuliyujiang.fallback.activity.XApkInstallActivity;

public class FinishOnDismissListener implements DialogInterface.OnDismissListener{
    public final XApkInstallActivity activity;

    public FinishOnDismissListener(XApkInstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
