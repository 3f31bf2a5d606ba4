/*
 * Callback type that WechatHelper keeps in a static field for a payment result.
 */
package payment;

/**
 * 支付结果（微信、支付宝）
 */
public interface PayResultListener {

    void onPayResult(boolean isSuccess, String message);
}
