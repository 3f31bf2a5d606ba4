/*
 * Opens a customer-service chat session through IMChatManager with the given access id, phone and
 * uid, and shows a toast when its init call returns false.
 */
package customer;

import androidx.fragment.app.FragmentActivity;

import com.moor.imkf.IMChatManager;

import app.util.ToastUtils;

/**
 * 在线客服（七陌 SDK）：以手机号为访客名、uid 为访客 id 打开会话
 */
public class CustomerService {
    public final FragmentActivity activity;

    public CustomerService(FragmentActivity activity) {
        this.activity = activity;
    }

    public void startChat(String accessId, String phone, String uid) {
        if (!IMChatManager.getInstance().init(activity, accessId, phone, uid)) {
            ToastUtils.show("客服连接失败");
        }
    }
}
