/*
 * An AppCompat text view that passes itself to TooltipUtils.bindTooltip from every constructor, so
 * the tooltip is bound whether the view is built in code or inflated from XML.
 */
package com.github.gzuliyujiang.fallback.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.fallback.util.TooltipUtils;

/**
 * 支持气泡提示的文字
 */
public class TooltipTextView extends AppCompatTextView {

    public TooltipTextView(@NonNull Context context) {
        super(context);
        setupTooltip();
    }

    public TooltipTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupTooltip();
    }

    public TooltipTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTooltip();
    }

    /**
     * Final, so the constructor call cannot reach a subclass override that would run before the
     * subclass's own fields are set.
     */
    public final void setupTooltip() {
        TooltipUtils.bindTooltip(this);
    }

}
