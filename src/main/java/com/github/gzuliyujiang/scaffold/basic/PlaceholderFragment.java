/*
 * Builds a full-size, centred TextView in code instead of inflating a layout, and shows text taken
 * from the fragment's bundle under "text". getLayoutId returns 0 because getContentView supplies
 * the view. initListener and onRefresh both write the text, using the platform's "unknown name"
 * string when it is empty or missing.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class PlaceholderFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public TextView textView;
    public CharSequence text;

    @Override
    public int getLayoutId() {
        return DEFAULT_VALUE;
    }

    @Override
    public void onRefresh() {
        initListener();
    }

    @NonNull
    @Override
    public View getContentView() {
        textView = new AppCompatTextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    @Override
    public void onSaveState(@NonNull Bundle bundle) {
        // A missing key leaves text null, which initListener replaces with the fallback string.
        text = bundle.getCharSequence("text");
    }

    @Override
    public void initListener() {
        if (TextUtils.isEmpty(text)) {
            text = getString(android.R.string.unknownName);
        }
        textView.setText(text);
    }
}
