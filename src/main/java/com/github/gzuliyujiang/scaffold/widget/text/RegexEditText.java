/*
 * EditText with shortcuts for reading its text (getString, trimmed; isEmpty) and a text-change
 * listener that also receives the view.
 */
package com.github.gzuliyujiang.scaffold.widget.text;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class RegexEditText extends AppCompatEditText {
    /**
     * Null until set. The watcher added in the constructor checks it on every change, so it can be
     * set or replaced at any time.
     */
    private OnTextChangedListener onTextChangedListener;

    public RegexEditText(@NonNull Context context) {
        this(context, null);
    }

    public RegexEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The watcher is added after super returns, so text set from XML attributes during
        // construction is not reported.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChangedListener != null) {
                    // Passes this view along with TextWatcher's own arguments, so one listener can
                    // serve several fields.
                    onTextChangedListener.onTextChanged(RegexEditText.this, s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }

    @NonNull
    public String getString() {
        // getText may return null, which reads as an empty string. Leading and trailing whitespace
        // is dropped, so "  ab " gives "ab".
        Editable text = getText();
        return text == null ? "" : text.toString().trim();
    }

    public boolean isEmpty() {
        // Works on the trimmed text, so a field holding only spaces counts as empty.
        return TextUtils.isEmpty(getString());
    }

    /**
     * Whether an error message is set on the field.
     */
    public boolean hasError() {
        return getError() != null;
    }

    public interface OnTextChangedListener {
        void onTextChanged(RegexEditText view, CharSequence s, int start, int before, int count);
    }
}
