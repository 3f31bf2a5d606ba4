/*
 * Bottom sheet for choosing between two payment items. It recolors its UserCenterActivity's
 * navigation bar while open and restores the color on dismiss. Tapping an item shows that item's
 * check mark and hides the other. Submit reads which mark is visible and reports code 7 for the
 * alipay mark or 6 for the wechat mark. initData simulates a click on the alipay item, so a choice
 * is marked from the start.
 */
package com.github.gzuliyujiang.fallback.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.UserCenterActivity;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;

import log.Logger;
import app.util.ToastUtils;

public class PayTypeDialog extends BottomDialog implements View.OnClickListener {
    public final UserCenterActivity activity;
    /**
     * Captured in the constructor, before initData changes the color, so onDismiss can restore the
     * color the activity had.
     */
    public final int originalNavBarColor;
    public View wechatItem;
    public RadioButton wechatCheck;
    public View alipayItem;
    public RadioButton alipayCheck;
    public View cancelButton;
    public View submitButton;
    public PayTypeListener listener;

    public PayTypeDialog(@NonNull UserCenterActivity activity) {
        super(activity);
        this.activity = activity;
        originalNavBarColor = activity.getWindow().getNavigationBarColor();
    }

    @Override
    public void initData() {
        Logger.info("dialog initData");
        activity.setNavigationBarColorCompat(activity, 0xFF00FBD0);
        wechatItem.setOnClickListener(this);
        alipayItem.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // performClick runs onClick for the alipay item, which shows its check mark and hides the
        // other, making it the default choice.
        alipayItem.performClick();
    }

    @Override
    public void initView() {
        Logger.info("dialog initView");
        alipayItem = findViewById(R.id.pay_type_alipay);
        alipayCheck = findViewById(R.id.pay_type_alipay_check);
        wechatItem = findViewById(R.id.pay_type_wechat);
        wechatCheck = findViewById(R.id.pay_type_wechat_check);
        cancelButton = findViewById(R.id.pay_type_cancel);
        submitButton = findViewById(R.id.pay_type_submit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_type;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pay_type_alipay) {
            alipayCheck.setVisibility(View.VISIBLE);
            wechatCheck.setVisibility(View.INVISIBLE);
        } else if (id == R.id.pay_type_wechat) {
            alipayCheck.setVisibility(View.INVISIBLE);
            wechatCheck.setVisibility(View.VISIBLE);
        } else if (id == R.id.pay_type_cancel) {
            dismiss();
        } else if (id == R.id.pay_type_submit) {
            // Without a listener, submit just closes the dialog and reports nothing.
            if (listener == null) {
                dismiss();
                return;
            }
            // isShown also requires the view and its parents to be visible and attached. If
            // neither mark is shown, a message asks for a choice and the dialog stays open.
            if (alipayCheck.isShown()) {
                listener.onPayType(7);
                dismiss();
            } else if (wechatCheck.isShown()) {
                listener.onPayType(6);
                dismiss();
            } else {
                ToastUtils.show("请选择支付方式");
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs the base dismiss handling first, then restores the saved navigation bar color.
        super.onDismiss(dialog);
        activity.setNavigationBarColorCompat(activity, originalNavBarColor);
    }

    public void setOnPayTypeListener(PayTypeListener listener) {
        this.listener = listener;
    }

    public interface PayTypeListener {
        void onPayType(int payType);
    }

}
