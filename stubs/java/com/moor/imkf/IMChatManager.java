// Stand-in for the 7moor customer-service IM SDK (com.moor.imkf, not served). There is no chat
// server here: init opens a chat session record holding the visitor (name and id) it was opened
// with, and shows a plain chat screen (a dialog) naming that visitor and saying no agent answers.
package com.moor.imkf;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.moor.imkf.utils.LogUtils;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    private String userName;
    private String userId;
    private boolean opened;

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the chat for a visitor. Returns false, and opens nothing, without a context, an
     * access id or a user id.
     */
    public synchronized boolean init(Context context, String accessId, String userName, String userId) {
        if (context == null || TextUtils.isEmpty(accessId) || TextUtils.isEmpty(userId)) {
            LogUtils.d("IMChatManager", "init refused: accessId=" + accessId + ", userId=" + userId);
            return false;
        }
        this.userName = userName;
        this.userId = userId;
        this.opened = true;
        LogUtils.d("IMChatManager", "chat opened: userName=" + userName + ", userId=" + userId);
        new AlertDialog.Builder(context)
                .setTitle("在线客服")
                .setMessage("访客：" + userName + "\nID：" + userId + "\n（七陌替身：没有客服服务器，无人接待）")
                .setPositiveButton("关闭", null)
                .show();
        return true;
    }

    public synchronized boolean isOpened() {
        return opened;
    }

    public synchronized String getUserName() {
        return userName;
    }

    public synchronized String getUserId() {
        return userId;
    }
}
