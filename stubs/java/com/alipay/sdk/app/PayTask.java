// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served). No payment can be made
// here: payV2 answers that the user left the payment ("6001"), so no order is ever paid. Only a
// test may set testAnswerPaid to get the paid answer ("9000").
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** For tests only: when true, payV2 answers paid ("9000"). */
    public static volatile boolean testAnswerPaid = false;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Pays an order string; blocks the calling thread (never the main thread) and returns the
     * result map with the keys resultStatus, result and memo.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(orderInfo) || activity == null) {
            // Parameter error: nothing to pay.
            result.put("resultStatus", "4001");
            result.put("result", "");
            result.put("memo", "order info is empty");
        } else if (testAnswerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "user cancelled");
        }
        return result;
    }
}
