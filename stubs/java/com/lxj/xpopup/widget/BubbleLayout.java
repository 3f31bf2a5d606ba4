// Stand-in for the XPopup library (com.lxj.xpopup, not served): a FrameLayout drawn as a rounded
// rectangle in the bubble colour behind its children.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        int padding = (int) (4 * density);
        setPadding(padding, padding, padding, padding);
        paint.setColor(0xFFFFFFFF);
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
