/*
 * An image view whose background is filled with one of two fixed colours, chosen by whether the
 * match was won. Unlike the other win widgets, it has no dark variant.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 展示胜负颜色标识
 */
public class LOLWinIndicatorView extends AppCompatImageView {
    public LOLWinIndicatorView(@NonNull Context context) {
        super(context);
    }

    public LOLWinIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LOLWinIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据胜利结果设置颜色
     *
     * @param win 是否胜利
     */
    public void setWin(boolean win) {
        // This replaces any background drawable with a plain colour fill.
        setBackgroundColor(win ? 0xFF00DEA1 : 0xFFFF4848);
    }
}
