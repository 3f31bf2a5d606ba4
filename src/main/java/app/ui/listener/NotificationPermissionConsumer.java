/*
 * Handles the notification permission result. A grant ticks the announcement checkbox; any other
 * result shows a toast saying the permission is required.
 */
package app.ui.listener;

import androidx.core.util.Consumer;

import com.github.gzuliyujiang.fallback.activity.SettingsActivity;

import app.util.ToastUtils;

public class NotificationPermissionConsumer implements Consumer<Boolean>{
    public final SettingsActivity activity;

    public NotificationPermissionConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) {
        // Null and false are treated alike. The null check comes first, so unboxing cannot throw.
        if (aBoolean != null && aBoolean) {
            activity.receiveAnnouncementCheck.setChecked(true);
        } else {
            ToastUtils.show("该功能必须要授予通知栏权限哦！");
        }
    }
}
