// Stand-in for the XPopup library (com.lxj.xpopup, not served): a popup is this FrameLayout shown
// in its own Dialog. The caller posts initTask, which builds the dialog, inflates getImplLayoutId()
// once (then calls onCreate()), places the window (placeWindow, per popup kind) and shows it.
// No animations.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public Dialog dialog;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable initTask = new Runnable() {
        @Override
        public void run() {
            showInDialog();
        }
    };
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The group the content layout is inflated into. */
    protected ViewGroup getContentParent() {
        return this;
    }

    /** Called once, after the content layout is inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Sets the dialog window's size and place; a plain popup is centred. */
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showInDialog() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                    // Back is swallowed when the options say it must not dismiss.
                    return keyCode == KeyEvent.KEYCODE_BACK && Boolean.FALSE.equals(popupInfo.dismissOnBack);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (popupStatus != PopupStatus.Dismiss) {
                        popupStatus = PopupStatus.Dismiss;
                        BasePopupView.this.onDismiss();
                    }
                }
            });
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, getContentParent(), true);
            }
            onCreate();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            placeWindow(window);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        popupStatus = PopupStatus.Show;
        onShow();
    }

    public void dismiss() {
        handler.removeCallbacks(initTask);
        handler.removeCallbacks(dismissTask);
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        if (dialog != null && dialog.isShowing()) {
            // The dialog's dismiss listener sets Dismiss and calls onDismiss.
            dialog.dismiss();
        } else {
            popupStatus = PopupStatus.Dismiss;
            onDismiss();
        }
    }

    /** Dismisses the popup after the given delay in milliseconds. */
    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, Math.max(0, delay));
    }
}
