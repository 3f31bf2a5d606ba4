/*
 * Stored in WechatHelper.authCallback; receives the auth code and state.
 */
package wechat;

/**
 * 微信授权登录的回调（WXEntryActivity 收到授权成功后调用）
 */
public interface WechatAuthCallback {

    void onAuthResult(String code, String state);
}
