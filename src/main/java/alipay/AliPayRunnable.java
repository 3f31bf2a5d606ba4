/*
 * Runs an Alipay payment on a worker thread and reports the result to a PayResultListener on the
 * main thread. run blocks inside PayTask.payV2 with the order string, reads resultStatus and memo
 * from the returned map, then posts the listener call through AliToolkit.handler so the listener
 * may touch views.
 */
package alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import log.Logger;
import payment.PayResultListener;

/**
 * 在工作线程调起支付宝支付（PayTask.payV2 会阻塞），结果在主线程交给监听
 */
public class AliPayRunnable implements Runnable {
    public final Activity activity;
    public final String orderStr;
    public final PayResultListener listener;

    public AliPayRunnable(Activity activity, String orderStr, PayResultListener listener) {
        this.activity = activity;
        this.orderStr = orderStr;
        this.listener = listener;
    }

    @Override
    public void run() {
        Map<String, String> result = new PayTask(activity).payV2(orderStr, true);
        Logger.debug("ali pay result: " + result);
        // 9000 为支付成功，其余为失败或取消
        final boolean success = TextUtils.equals(result.get("resultStatus"), "9000");
        final String memo = result.get("memo");
        // The values are final locals so that the posted Runnable can capture them; posting moves
        // the listener call onto the main looper.
        AliToolkit.handler.post(new Runnable() {
            @Override
            public void run() {
                // On failure the message appends memo, which prints as "null" when the map has no
                // memo entry.
                listener.onPayResult(success, success ? "支付成功" : "支付失败：" + memo);
            }
        });
    }
}
