package listeners;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.scaffold.basic.LogReportActivity;
import com.github.gzuliyujiang.scaffold.dialog.ModalDialog;
import com.moor.imkf.utils.LogUtils;

import app.util.ToastUtils;

/**
 * 菜单头部连点后输入的口令：口令正确则打开调试日志并进入日志界面
 */
public class PasswordConfirmListener implements ModalDialog.InputListener {
    public static final String PASSPHRASE = "gamescube";
    public final FragmentActivity activity;

    public PasswordConfirmListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(@NonNull String text) {
        if (!TextUtils.equals(PASSPHRASE, text.trim())) {
            ToastUtils.show("口令错误");
            return;
        }
        LogUtils.sLogSwitch = true;
        activity.startActivity(new Intent(activity, LogReportActivity.class));
    }
}
