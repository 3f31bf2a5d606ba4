/*
 * Finishes the XApkInstallActivity whenever a launched activity returns. The result value is
 * ignored, so success and cancel both close the screen.
 */
package app.ui.listener;

import androidx.activity.result.ActivityResultCallback;

import com.github.gzuliyujiang.fallback.activity.XApkInstallActivity;

public class FinishOnResultCallback implements ActivityResultCallback<Object>{
    public final XApkInstallActivity activity;

    public FinishOnResultCallback(XApkInstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        activity.finish();
    }
}
