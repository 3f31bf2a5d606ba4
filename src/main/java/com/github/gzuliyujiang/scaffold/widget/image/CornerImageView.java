/*
 * ImageView whose content is clipped to a rounded rectangle; setCornerSize takes the radius in dp.
 */
package com.github.gzuliyujiang.scaffold.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CornerImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * Radius in pixels. It stays 0 until setCornerSize is called, so the image is drawn unclipped
     * until then.
     */
    private float cornerRadius = 0;

    public CornerImageView(@NonNull Context context) {
        this(context, null);
    }

    public CornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerSize(float dp) {
        // Converts dp to pixels with the screen density, for example 8dp at density 2.75 gives
        // 22px. invalidate redraws with the new clip.
        this.cornerRadius = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative radius skips building the path and clipping altogether.
        if (cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // The canvas is restored after super.onDraw, so only the image is clipped to the rounded
        // rectangle.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
