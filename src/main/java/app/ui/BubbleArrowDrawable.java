/*
 * Draws a downward arrow, with a shaft and a 45-degree head, that fills its bounds and uses the
 * inherited paint. The path is rebuilt only when the bounds change size, and the cached path is
 * reused between draws.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.drawable.BaseDrawable;

/**
 * 气泡小三角
 */
public class BubbleArrowDrawable extends BaseDrawable {

    /**
     * Starts at zero, so the first draw with non-empty bounds builds the path.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;

    public Path arrowPath = new Path();

    public BubbleArrowDrawable() {

    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int w = rect.width();
        int h = rect.height();
        if (lastWidth != w || lastHeight != h) {

            // The shaft width is 30/225 of the width, using integer division, e.g. w=225 gives 30
            // and w=100 gives 13.
            int base = w * 30 / 225;
            arrowPath.reset();
            // 0.70710677 is cos 45°, so a = base·cos45 and b = base·√2; for base 30, a≈21.2 and
            // b≈42.4.
            float a = base * 0.70710677F;
            float b = base / 0.70710677F;
            // The path goes from the bottom tip to the left head corner at mid-height, along the
            // head edge and up the left side of the shaft. It crosses the top at y=0 and mirrors
            // the same steps down the right side.
            arrowPath.moveTo(w / 2f, h);// 此点为多边形的起点
            arrowPath.lineTo(0, h / 2f);
            arrowPath.lineTo(a, h / 2f - a);
            arrowPath.lineTo(w / 2f - (float) base / 2f, h - b - (float) base / 2f);
            arrowPath.lineTo(w / 2f - (float) base / 2f, 0);
            arrowPath.lineTo(w / 2f + (float) base / 2f, 0);
            arrowPath.lineTo(w / 2f + (float) base / 2f, h - b - (float) base / 2f);
            arrowPath.lineTo(w - a, h / 2f - a);
            arrowPath.lineTo(w, h / 2f);
            arrowPath.close();

            lastWidth = w;
            lastHeight = h;
        }
        canvas.drawPath(arrowPath, paint);
    }

}
