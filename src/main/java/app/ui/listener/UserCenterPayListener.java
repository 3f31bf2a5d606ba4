/*
 * Pay callback tied to a UserCenterActivity, which it keeps in a final field.
 */
package app.ui.listener;

import com.github.gzuliyujiang.fallback.activity.UserCenterActivity;

import callback.PayCallback;

public class UserCenterPayListener implements PayCallback {
    public final UserCenterActivity activity;

    public UserCenterPayListener(UserCenterActivity activity) {
        this.activity = activity;
    }
}
