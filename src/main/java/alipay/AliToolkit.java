/*
 * Holds the main-looper handler that AliPayRunnable posts its payment results through.
 */
package alipay;

import android.os.Handler;
import android.os.Looper;

/**
 * 支付宝支付：结果经主线程 Handler 交回
 */
public final class AliToolkit {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private AliToolkit() {
    }
}
