/*
 * Creates a recharge order on the backend, then hands it to a payment SDK chosen by payType.
 * doInBackground sends the member id, pay type and session token, and returns the checked order
 * bean. For type 6, onComplete turns the order url's query string into a WeChat PayReq; for type
 * 7, it passes the url to AliPayRunnable on a new background thread. Both paths give the payment
 * outcome to a PaymentResultListener bound to the activity, and any other pay type only shows a
 * toast.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.github.gzuliyujiang.fallback.repository.backend.RechargeApi;
import com.github.gzuliyujiang.fallback.repository.beans.RechargeOrderBean;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import alipay.AliPayRunnable;
import alipay.AliToolkit;
import json.JsonParser;
import log.Logger;
import app.ui.listener.PaymentResultListener;
import app.repository.BaseRepository;
import app.repository.UserSession;
import app.task.Task;
import app.task.TaskResult;
import app.util.ToastUtils;
import wechat.WechatHelper;

/**
 * 充值
 */
public class RechargeTask implements Task {
    public final UserCenterActivity activity;
    public final String memberId;
    public final int payType;

    public RechargeTask(UserCenterActivity activity, String memberId, int payType) {
        this.activity = activity;
        this.memberId = memberId;
        this.payType = payType;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        // Dismissed before branching, so the dialog also closes on failure and on unsupported pay
        // types.
        LoadingDialog.dismiss();
        if (result.isSuccess()) {
            RechargeOrderBean order = (RechargeOrderBean) result.data;
            switch (payType) {
                case 6: {
                    Logger.debug("wx pay params: " + order.getUrl());
                    String url = order.getUrl();
                    // Splits the query part of the url into key-value pairs
                    Map<String, String> params = new ArrayMap<>();
                    if (url != null) {
                        String trimmed = url.trim();
                        if (!"".equals(trimmed)) {
                            // With a "?", only the part after the first "?" is parsed; without
                            // one, the whole string is. For example, "pay?appid=a&sign=b" yields
                            // {appid=a, sign=b}.
                            String[] parts = trimmed.split("\\?");
                            for (String pair : (parts.length == 1 ? parts[0] : parts[1]).split("&")) {
                                // Splits at the first '=', so a pair like "sign=ab==" keeps the
                                // value "ab==". Pairs without '=' are skipped, and a repeated key
                                // keeps its last value.
                                int index = pair.indexOf('=');
                                if (index != -1) {
                                    params.put(pair.substring(0, index), pair.substring(index + 1));
                                }
                            }
                        }
                    }
                    Logger.debug("parse to key-value pairs: " + new JSONObject(params).toString());
                    // A key missing from the url leaves the matching PayReq field null.
                    String appId = params.get("appid");
                    String partnerId = params.get("partnerid");
                    String prepayId = params.get("prepayid");
                    String packageValue = params.get("package");
                    String nonceStr = params.get("noncestr");
                    String timeStamp = params.get("timestamp");
                    String sign = params.get("sign");
                    Logger.debug("appId: " + appId + ", partnerId=" + partnerId + ", prepayId=" + prepayId);
                    PaymentResultListener listener = new PaymentResultListener(activity);
                    // Without a registered WeChat API, the request is only logged and no listener
                    // is installed.
                    if (WechatHelper.api == null) {
                        Logger.debug("WXAPI is null");
                    } else {
                        // The listener is stored in a static field before sendReq, so the WeChat
                        // callback can find the listener for this payment.
                        WechatHelper.payListener = listener;
                        PayReq req = new PayReq();
                        req.appId = appId;
                        req.partnerId = partnerId;
                        req.prepayId = prepayId;
                        req.packageValue = packageValue;
                        req.nonceStr = nonceStr;
                        req.timeStamp = timeStamp;
                        req.sign = sign;
                        WechatHelper.api.sendReq(req);
                    }
                    break;
                }
                case 7: {
                    Logger.debug("ali pay params: " + order.getUrl());
                    String url = order.getUrl();
                    PaymentResultListener listener = new PaymentResultListener(activity);
                    // Loads AliToolkit on this thread before paying in the background
                    Handler handler = AliToolkit.handler;
                    // Each payment creates its own single-thread executor, so the Alipay call runs
                    // off the calling thread.
                    Executors.newSingleThreadExecutor().execute(new AliPayRunnable(activity, url, listener));
                    break;
                }
                default:
                    ToastUtils.show("不支持的支付方式:" + payType);
            }
            return;
        }
        ToastUtils.show(result.getErrorMessage());
    }

    @Override
    public Object doInBackground() throws Exception {
        RechargeApi api = new RechargeApi();
        api.setMemberId(memberId);
        // The member type and the empty order code are fixed for every request; only the member
        // id, pay type and token vary.
        api.setMemberType(2);
        api.setOrderCode("");
        api.setPayType(payType);
        api.setToken(UserSession.getToken2());
        String response = BaseRepository.executeRequest(api);
        RechargeOrderBean rechargeOrderBean = JsonParser.getInstance()
                .fromJson(response, RechargeOrderBean.class);
        // The order is returned only when this check returns normally.
        BaseRepository.checkResponse(rechargeOrderBean);
        return rechargeOrderBean;
    }
}
