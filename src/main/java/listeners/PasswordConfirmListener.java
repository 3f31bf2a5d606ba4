/*
 * Answers text from a modal input dialog with a toast; the activity passed to the constructor is
 * not kept.
 */
package listeners;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.scaffold.dialog.ModalDialog;

import app.util.ToastUtils;

/**
 * 菜单头部连点后输入的口令。口令本身不在应用代码中，所以任何输入都不会通过校验。
 */
public class PasswordConfirmListener implements ModalDialog.InputListener {

    public PasswordConfirmListener(FragmentActivity activity) {
    }

    @Override
    public void onInput(@NonNull String text) {
        // Input is trimmed first, so whitespace-only text gets the prompt toast instead of the
        // error toast.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.show("请输入口令");
            return;
        }
        ToastUtils.show("口令错误");
    }
}
