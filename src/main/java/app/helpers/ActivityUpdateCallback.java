/*
 * Holds the BaseActivity it was built with in a public final field so that it can act as the
 * update dialog's install listener; its body declares no methods.
 */
package app.helpers;

import com.github.gzuliyujiang.fallback.dialog.AppUpdateDialog;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;

/**
 * 应用更新回调
 * <p>
 * 实现 {@link AppUpdateDialog.AppUpdateListener}，Activity 级别的更新回调
 */
public class ActivityUpdateCallback implements AppUpdateDialog.InstallListener {
    public final BaseActivity activity;

    public ActivityUpdateCallback(BaseActivity activity) {
        this.activity = activity;
    }

}
