/*
 * Centred dialog, 80% of the screen wide, for sharing a match result. initView finds the buttons
 * and the content text, initData routes every button click to the dialog's own onClick, and
 * onClick handles closing and editing the shared text.
 */
package com.github.gzuliyujiang.fallback.feature.tft.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.dialog.InputDialog;
import com.github.gzuliyujiang.scaffold.dialog.BaseDialog;

import log.Logger;

/**
 * 对战结果分享的弹窗<br>
 */
public class TFTRecordShareDialog extends BaseDialog implements View.OnClickListener {
    public View saveButton;
    public TextView contentText;
    public View editButton;
    public View qqButton;
    public View wechatButton;
    public View friendsButton;
    public View qzoneButton;
    public View closeButton;


    public TFTRecordShareDialog(@NonNull FragmentActivity activity) {
        // R.style.DialogTheme is passed to BaseDialog as the window style.
        super(activity, R.style.DialogTheme);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // The width is 80% of the screen width, truncated to whole pixels: a 1080-pixel-wide
        // display gives 864.
        setWidth((int) (0.8f * displayMetrics.widthPixels));
    }

    @Override
    public void initView() {
        Logger.log("dialog initView");
        ImageView banner = findViewById(R.id.dialog_tft_record_share_banner);
        saveButton = findViewById(R.id.dialog_tft_record_share_save);
        contentText = findViewById(R.id.dialog_tft_record_share_content);
        editButton = findViewById(R.id.dialog_tft_record_share_edit);
        qqButton = findViewById(R.id.dialog_tft_record_share_qq);
        wechatButton = findViewById(R.id.dialog_tft_record_share_wechat);
        friendsButton = findViewById(R.id.dialog_tft_record_share_pengyou);
        qzoneButton = findViewById(R.id.dialog_tft_record_share_qzone);
        closeButton = findViewById(R.id.dialog_tft_record_share_close);
    }

    @Override
    public void initData() {
        Logger.log("dialog initData");
        // The dialog itself is the single click listener for all seven views, so onClick tells
        // them apart only by view id.
        saveButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        friendsButton.setOnClickListener(this);
        qzoneButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tft_record_share;
    }

    @Override
    public void onClick(View v) {
        // Branches compare against layout ids, so a button reacts only if its id is tested here.
        int id = v.getId();
        if (id == R.id.dialog_tft_record_share_close) {
            dismiss();
        } else if (id == R.id.dialog_tft_record_share_edit) {
            // Editing opens a separate InputDialog on the same activity, prefilled with the
            // current share text so the user edits what is already there.
            InputDialog inputDialog = new InputDialog(activity);
            inputDialog.show();
            inputDialog.listener = new InputDialog.InputListener() {
                @Override
                public void onInput(String content) {
                    contentText.setText(content);
                }
            };
            // The title and prefill are set after show(), so titleView and inputView must already
            // be assigned by the time show() returns.
            inputDialog.titleText.setText("说点什么吧");
            CharSequence text = contentText.getText();
            inputDialog.inputField.setText(text);
        }
    }

}
