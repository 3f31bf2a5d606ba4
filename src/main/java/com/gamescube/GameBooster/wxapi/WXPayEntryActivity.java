/*
 * Keeps the parent's intent handling but replaces onResp: a pay response goes to the listener
 * registered in WechatHelper, and other responses, login included, are not passed to the parent.
 */
package com.gamescube.GameBooster.wxapi;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import payment.PayResultListener;
import wechat.WechatHelper;

/**
 * 微信支付回调：结果交给发起支付时登记的 PayResultListener
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        PayResultListener listener = WechatHelper.payListener;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && listener != null) {
            // Cleared before the call, so each registered listener is told only once.
            WechatHelper.payListener = null;
            boolean success = resp.errCode == BaseResp.ErrCode.ERR_OK;
            // The failure text carries the numeric SDK error code.
            listener.onPayResult(success, success ? "支付成功" : "支付失败：" + resp.errCode);
        }
        finish();
    }
}
