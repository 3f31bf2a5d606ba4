/*
 * Holds the one WeChat IWXAPI, created and registered when the class is first loaded, plus the
 * static login and payment listeners that callbacks look up.
 */
package wechat;

import com.github.gzuliyujiang.scaffold.Scaffold;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import payment.PayResultListener;

/**
 * 微信开放平台：登录、支付、分享共用的 IWXAPI，以及等待微信回调的监听（各一个静态位置）
 */
public final class WechatHelper {
    /**
     * 微信开放平台 AppID（代码中没有，须在此填写）
     */
    public static final String APP_ID = "";
    public static IWXAPI api;
    public static WechatAuthCallback authCallback;
    public static PayResultListener payListener;

    static {
        // Class loading reads Scaffold's application, so this class must not be touched before the
        // application is set.
        api = WXAPIFactory.createWXAPI(Scaffold.getApplication(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    private WechatHelper() {
    }
}
