/*
 * Dialog base: on creation it sets the layout from getLayoutId, applies a width set with setWidth,
 * then calls initView (view lookup) and initData (set-up). Show and dismiss are reported to
 * onShow/onDismiss.
 */
package com.github.gzuliyujiang.scaffold.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.scaffold.R;

/**
 * The dialog listens to its own show and dismiss events; setting another OnShowListener or
 * OnDismissListener replaces them and onShow/onDismiss stop being called.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public final FragmentActivity activity;
    public final Context context;
    /**
     * WRAP_CONTENT unless set; takes MATCH_PARENT or a pixel count.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * False until onCreate runs; before then setWidth only stores the value.
     */
    private boolean created = false;

    public BaseDialog(@NonNull FragmentActivity activity) {
        this(activity, R.style.DialogTheme);
    }

    public BaseDialog(@NonNull FragmentActivity activity, @StyleRes int style) {
        super(activity, style);
        this.activity = activity;
        this.context = activity;
        // Ties the dialog to the activity it was built with.
        setOwnerActivity(activity);
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Set before applyWidth and the init calls, so setWidth called from initView or initData
        // applies immediately.
        created = true;
        applyWidth();
        initView();
        initData();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Window width in pixels; set before showing or from initData.
     */
    public void setWidth(int width) {
        this.width = width;
        // For example, setWidth(600) before show is kept and applied in onCreate, while the same
        // call after creation resizes the window right away.
        if (created) {
            applyWidth();
        }
    }

    private void applyWidth() {
        Window window = getWindow();
        // Without a window nothing is applied, but the stored width remains.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
