/*
 * A text view that shows win/loss by colour, using the same four-colour palette as
 * LOLWinImageView. Callers decide whether the colour goes on the text or on the background.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LOLWinTextView extends AppCompatTextView {
    public LOLWinTextView(@NonNull Context context) {
        super(context);
    }

    public LOLWinTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LOLWinTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 应用表示输赢的颜色
     *
     * @param win    是否胜利
     * @param asText 是作为文字颜色，还是背景颜色
     * @param dark   是否使用深色
     */
    public void applyWinColor(boolean win, boolean asText, boolean dark) {
        // Win and dark together choose one of four colours. The same colour is then used either as
        // the text colour or as the background.
        int colorInt = win ?
                (dark ? 0xFF008F85 : 0xFF00DEA1) : (dark ? 0xFFFF6D6D : 0xFFFF4848);
        if (asText) {
            setTextColor(colorInt);
        } else {
            setBackgroundColor(colorInt);
        }
    }

    /**
     * Always sets the text colour, from a separate pair of colours, and ignores the light/dark
     * palette above.
     */
    public void setWinDark(boolean win) {
        setTextColor(win ? 0xFF00846D : 0xFFC53A3A);
    }
}
