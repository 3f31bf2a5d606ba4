/*
 * Dialog anchored to the bottom of the screen at full width.
 */
package com.github.gzuliyujiang.scaffold.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * Full width comes from setWidth(MATCH_PARENT) in the constructor; it is stored and then applied
 * when BaseDialog.onCreate runs.
 */
public abstract class BottomDialog extends BaseDialog {

    public BottomDialog(@NonNull FragmentActivity activity) {
        super(activity);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            // Set before super.onCreate, so gravity is in place before the layout, initView and
            // initData run; subclasses can still change it in initData.
            window.setGravity(Gravity.BOTTOM);
        }
        super.onCreate(savedInstanceState);
    }
}
