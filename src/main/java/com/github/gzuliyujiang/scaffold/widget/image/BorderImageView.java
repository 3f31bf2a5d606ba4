/*
 * ImageView with a coloured border (2dp) drawn over its edge; transparent draws none.
 */
package com.github.gzuliyujiang.scaffold.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class BorderImageView extends AppCompatImageView {
    /**
     * One stroke paint is reused for every draw. Its width is fixed at 2dp in the constructor, for
     * example 6px at density 3.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = Color.TRANSPARENT;

    public BorderImageView(@NonNull Context context) {
        this(context, null);
    }

    public BorderImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setBorderColor(@ColorInt int color) {
        this.borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the border lies on top of it.
        super.onDraw(canvas);
        // Any colour with zero alpha skips the border, not only TRANSPARENT.
        if (Color.alpha(borderColor) == 0) {
            return;
        }
        borderPaint.setColor(borderColor);
        // A stroke is centred on its path, so the rectangle is inset by half the width to keep the
        // whole border inside the view. With a 6px stroke, the path runs 3px in from each edge.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
