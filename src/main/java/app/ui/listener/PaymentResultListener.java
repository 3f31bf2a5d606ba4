/*
 * Handles a payment result. On success it shows a toast and hands a UserInfoRefreshTask for this
 * activity to BackgroundTask. On failure it shows the message passed in with the result.
 */
package app.ui.listener;

import com.github.gzuliyujiang.fallback.activity.UserCenterActivity;
import com.github.gzuliyujiang.fallback.activity.UserInfoRefreshTask;

import app.task.BackgroundTask;
import app.util.ToastUtils;
import payment.PayResultListener;

public class PaymentResultListener implements PayResultListener {
    public final UserCenterActivity activity;

    public PaymentResultListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(boolean isSuccess, String message) {
        if (isSuccess) {
            ToastUtils.show("支付成功");
            BackgroundTask.execute(new UserInfoRefreshTask(activity));
        } else {
            ToastUtils.show(message);
        }
    }
}
