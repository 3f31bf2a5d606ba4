/*
 * Confirm-dialog listener for clearing the cache. Confirming shows a loading dialog and hands a
 * ClearCacheTask for this activity to BackgroundTask; cancelling does nothing.
 */
package app.ui.listener;

import com.github.gzuliyujiang.fallback.activity.ClearCacheTask;
import com.github.gzuliyujiang.fallback.activity.SettingsActivity;
import com.github.gzuliyujiang.fallback.dialog.ConfirmDialog;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;

import app.task.BackgroundTask;

public class ConfirmClearListener implements ConfirmDialog.ConfirmListener{

    public final SettingsActivity activity;

    public ConfirmClearListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The loading dialog is shown before the task is handed off, so it is already on screen
        // when the clearing work begins.
        LoadingDialog.showLoading(activity);
        BackgroundTask.execute(new ClearCacheTask(activity));
    }

    @Override
    public void onCancel() {

    }
}
