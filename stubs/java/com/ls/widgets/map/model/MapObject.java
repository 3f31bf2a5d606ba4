// Stand-in for the mAppWidget map library (com.ls.widgets.map, not served): a marker drawn at map
// point (x, y); the pivot is the point of the picture that sits on (x, y).
package com.ls.widgets.map.model;

import android.graphics.drawable.Drawable;

public class MapObject {
    private final Drawable drawable;
    private final int x;
    private final int y;
    private final int pivotX;
    private final int pivotY;

    public MapObject(Object id, Drawable drawable, int x, int y, int pivotX, int pivotY, boolean isTouchable, boolean isScalable) {
        this.drawable = drawable;
        this.x = x;
        this.y = y;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getPivotX() {
        return pivotX;
    }

    public int getPivotY() {
        return pivotY;
    }
}
