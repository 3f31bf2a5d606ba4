/*
 * Bottom sheet with a title, a text field, and cancel and submit buttons. Submit closes the dialog
 * and hands the typed text to the listener; cancel closes it without any callback.
 */
package com.github.gzuliyujiang.fallback.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;

import log.Logger;

public class InputDialog extends BottomDialog implements View.OnClickListener {
    public View cancelButton;
    /**
     * This class never sets the title, so the layout's title shows unless a caller changes it.
     */
    public TextView titleText;
    public EditText inputField;
    public View submitButton;
    /**
     * Callers assign this field directly; when it is null, submit only closes the dialog.
     */
    public InputListener listener;

    public InputDialog(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {
        Logger.info("dialog initData");
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Logger.info("dialog initView");
        cancelButton = findViewById(R.id.dialog_input_cancel);
        titleText = findViewById(R.id.dialog_input_title);
        inputField = findViewById(R.id.dialog_input_content);
        submitButton = findViewById(R.id.dialog_input_submit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_input_cancel) {
            dismiss();
        } else if (id == R.id.dialog_input_submit) {
            dismiss();
            if (listener != null) {
                // The text is read after dismiss. An empty field yields an empty string, which is
                // passed on without checks.
                listener.onInput(inputField.getText().toString());
            }
        }
    }

    public interface InputListener {
        // 输入内容
        void onInput(String content);
    }

}
