/*
 * Scrolling single-column picker (on the platform NumberPicker): setData fills it with the items'
 * text, setDefaultValue selects an equal item, and the WheelChangedListener hears each selection.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import wheel.WheelChangedListener;

public class WheelView extends NumberPicker {
    private final List<Object> data = new ArrayList<>();
    private WheelChangedListener onWheelChangedListener;

    public WheelView(@NonNull Context context) {
        this(context, null);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onWheelChangedListener != null && newVal < data.size()) {
                    onWheelChangedListener.onWheelSelected(WheelView.this, newVal, data.get(newVal));
                }
            }
        });
    }

    public void setData(@NonNull List<?> items) {
        data.clear();
        data.addAll(items);
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        // The old labels must go before the range changes, or the picker rejects the new range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) {
            setValue(index);
        }
    }

    public void setOnWheelChangedListener(WheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }
}
