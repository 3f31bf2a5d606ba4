/*
 * Feedback screen that shows a live character count for the typed text and, when the content is
 * not empty, shows a loading dialog and runs FeedbackSubmitTask on a background thread. The
 * keyboard's enter key and the submit button share the same path through onClick.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;
import com.github.gzuliyujiang.scaffold.toolkit.KeyboardUtils;
import com.github.gzuliyujiang.scaffold.widget.text.RegexEditText;

import app.ui2.StatusBarHelper;
import app.task.BackgroundTask;
import app.util.ToastUtils;

/**
 * 反馈界面
 */
public class FeedbackActivity extends XBaseActivity implements KeyboardUtils.KeyboardListener, RegexEditText.OnTextChangedListener, View.OnClickListener {

    @Override
    public boolean onEnter() {
        // Enter is routed through performClick so it gets the same empty-content check as the
        // button.
        submitButton.performClick();
        return true;
    }

    @Override
    public void onTextChanged(RegexEditText view, CharSequence s, int start, int before, int count) {
        // Shows the current length against 200, so 37 typed characters read as 37/200; the count
        // is only displayed here, not enforced.
        lengthText.setText(String.format("%s/200", s.length()));
    }

    @Override
    public void initListener() {
        KeyboardUtils.setKeyboardListener(contentInput, this);
        contentInput.setOnTextChangedListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.feedback_submit) {
            // Empty input only shows a toast and nothing is sent.
            if (contentInput.isEmpty()) {
                ToastUtils.show("请输入反馈内容");
            } else {
                // The task receives this activity and runs on a background thread after the
                // loading dialog is shown.
                LoadingDialog.showLoading(this);
                BackgroundTask.execute(new FeedbackSubmitTask(this));
            }
        }
    }

    /* ====== views begin ====== */
    public RegexEditText contentInput;
    public TextView lengthText;
    public View submitButton;

    @Override
    public void initView() {
        contentInput = findViewById(R.id.feedback_input_content);
        lengthText = findViewById(R.id.feedback_input_length);
        submitButton = findViewById(R.id.feedback_submit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }
    /* ====== views end ====== */
}
