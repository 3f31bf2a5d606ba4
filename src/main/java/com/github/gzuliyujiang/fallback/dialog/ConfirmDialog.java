/*
 * Bottom sheet with a message and OK and cancel buttons. Each button closes the dialog first and
 * then calls the matching listener method, if a listener is set.
 */
package com.github.gzuliyujiang.fallback.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;

import log.Logger;

public class ConfirmDialog extends BottomDialog implements View.OnClickListener {
    /**
     * initData never sets this text, so the layout's text shows unless a caller changes it.
     */
    public TextView contentText;
    public TextView okButton;
    public TextView cancelButton;
    /**
     * There is no setter, so callers assign this field directly; when it is null, either tap only
     * closes the dialog.
     */
    public ConfirmListener listener;

    public ConfirmDialog(@NonNull FragmentActivity context) {
        super(context);
    }

    /**
     * Returns a dialog that is already showing, so a listener has to be assigned afterwards,
     * before the user taps.
     */
    public static ConfirmDialog createAndShow(@NonNull FragmentActivity context) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.show();
        return dialog;
    }

    @Override
    public void initData() {
        Logger.info("dialog initData");
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Logger.info("dialog initView");
        contentText = findViewById(R.id.dialog_confirm_content);
        okButton = findViewById(R.id.dialog_confirm_ok);
        cancelButton = findViewById(R.id.dialog_confirm_cancel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // In both branches dismiss runs before the callback, so the callback runs with this dialog
        // already dismissed.
        if (id == R.id.dialog_confirm_cancel) {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == R.id.dialog_confirm_ok) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public interface ConfirmListener {
        // 确认
        void onConfirm();

        // 取消
        void onCancel();
    }

}
