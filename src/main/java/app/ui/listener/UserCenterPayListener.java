/*
 * Pay callback tied to a UserCenterActivity, which it keeps in a final field.
 */
package app.ui.listener;

import com.github.gzuliyujiang.fallback.activity.RechargeTask;
import com.github.gzuliyujiang.fallback.activity.UserCenterActivity;
import com.github.gzuliyujiang.fallback.dialog.PayTypeDialog;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;

import app.task.BackgroundTask;

public class UserCenterPayListener implements PayTypeDialog.PayTypeListener {
    public final UserCenterActivity activity;
    public final String memberId;

    public UserCenterPayListener(UserCenterActivity activity, String memberId) {
        this.activity = activity;
        this.memberId = memberId;
    }

    @Override
    public void onPayType(int payType) {
        // A loading dialog covers the screen while the recharge task runs in the
        // background.
        LoadingDialog.showLoading(activity);
        BackgroundTask.execute(new RechargeTask(activity, memberId, payType));
    }
}
