package com.gamescube.GameBooster.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import payment.PayResultListener;
import wechat.WechatHelper;

/**
 * 微信支付回调：结果交给发起支付时登记的 PayResultListener
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (!WechatHelper.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        PayResultListener listener = WechatHelper.payListener;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && listener != null) {
            WechatHelper.payListener = null;
            boolean success = resp.errCode == BaseResp.ErrCode.ERR_OK;
            listener.onPayResult(success, success ? "支付成功" : "支付失败：" + resp.errCode);
        }
        finish();
    }
}
