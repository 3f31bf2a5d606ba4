/*
 * Adds win/loss colouring to an image view with tooltip support. It picks one of four fixed
 * colours from the win and dark flags and applies that colour as the image tint.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.fallback.widget.TooltipImageView;

public class LOLWinImageView extends TooltipImageView {
    public LOLWinImageView(@NonNull Context context) {
        super(context);
    }

    public LOLWinImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LOLWinImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据胜利结果设置颜色
     *
     * @param win  是否胜利
     * @param dark 是否使用深色
     */
    public void setWinTint(boolean win, boolean dark) {
        // valueOf builds a single-colour state list, so the tint stays the same in every view
        // state (pressed, disabled and so on). These are the same four colours LOLWinTextView
        // uses.
        ColorStateList stateList = ColorStateList.valueOf(win ?
                (dark ? 0xFF008F85 : 0xFF00DEA1) : (dark ? 0xFFFF6D6D : 0xFFFF4848));
        setImageTintList(stateList);
    }
}
