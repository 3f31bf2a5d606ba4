/*
 * Sends a web page link to WeChat through the shared IWXAPI in WechatHelper. The URL goes into a
 * webpage object, which is wrapped in a message with the title and description, and the request
 * names the target scene.
 */
package wechat;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 分享网页到微信
 */
public final class WeChatShare {

    private WeChatShare() {
    }

    /**
     * @param scene 0 好友会话（SendMessageToWX.Req.WXSceneSession），1 朋友圈（WXSceneTimeline）
     */
    public static void share(String url, String description, String title, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time-based tag lets the response be matched to this request; two shares in the same
        // millisecond get the same tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        WechatHelper.api.sendReq(req);
    }
}
