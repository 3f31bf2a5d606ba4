/*
 * Receives callbacks from the WeChat SDK through intents: onCreate and onNewIntent pass each
 * intent to WechatHelper.api, which calls onReq or onResp, and each of these paths finishes the
 * activity. A successful login response passes its code and state to the auth callback stored in
 * WechatHelper; failed, cancelled and other responses are dropped.
 */
package com.gamescube.GameBooster.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.WechatHelper;

/**
 * 微信回调（授权登录、分享）：授权成功后把 code 与 state 交给发起授权的 WechatAuthCallback
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the activity is reused.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // An intent the SDK cannot handle closes the activity at once.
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
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && WechatHelper.authCallback != null) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            WechatHelper.authCallback.onAuthResult(authResp.code, authResp.state);
        }
        finish();
    }
}
