/*
 * Handles the outcome of a permission request. A result whose text is "true" counts as granted and
 * is reported through the callback. Anything else passes the delegate, permission, message and the
 * same callback to permissionCheck.requestPermissionWithDialog.
 */
package app.ui2;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Consumer;

import com.github.gzuliyujiang.scaffold.basic.ActivityResultDelegate;
import com.github.gzuliyujiang.scaffold.basic.IPermissionCheck;

import log.Logger;

public class PermissionRequestCallback implements ActivityResultCallback<Object> {

    public final IPermissionCheck permissionCheck;
    public final String permission;
    public final Consumer callback;
    public final ActivityResultDelegate activityResultDelegate;
    public final String message;

    public PermissionRequestCallback(IPermissionCheck permissionCheck,
                                     String permission,
                                     Consumer callback,
                                     ActivityResultDelegate activityResultDelegate,
                                     String message) {
        this.permissionCheck = permissionCheck;
        this.permission = permission;
        this.callback = callback;
        this.activityResultDelegate = activityResultDelegate;
        this.message = message;
    }

    @Override
    public void onActivityResult(Object result) {
        // Boolean.parseBoolean accepts only "true", ignoring case, so Boolean.TRUE grants, while
        // null, Boolean.FALSE or any other object's text does not.
        boolean isGranted = false;
        if (result != null) {
            try {
                isGranted = Boolean.parseBoolean(result.toString());
            } catch (Exception e) {
                isGranted = false;
            }
        }
        if (isGranted) {
            Logger.debug("主动请求权限，已授予：" + permission);
            callback.accept(Boolean.TRUE);
        } else {
            Logger.debug("主动请求权限，还没授予：" + permission);
            // The callback is not invoked here; requestPermissionWithDialog receives it together
            // with the delegate.
            permissionCheck.requestPermissionWithDialog(activityResultDelegate, permission, message, callback);
        }

    }
}
