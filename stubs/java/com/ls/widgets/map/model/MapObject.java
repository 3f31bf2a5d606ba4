// Stand-in for the mAppWidget map library (com.ls.widgets.map, not served): a marker drawn at map
// point (x, y); the pivot is the point of the picture that sits on (x, y).
package com.ls.widgets.map.model;

import android.graphics.drawable.Drawable;

public class MapObject {
    private final Object id;
    private final Drawable drawable;
    private final int x;
    private final int y;
    private final int pivotX;
    private final int pivotY;
    private final boolean touchable;
    private final boolean scalable;

    public MapObject(Object id, Drawable drawable, int x, int y, int pivotX, int pivotY, boolean isTouchable, boolean isScalable) {
        this.id = id;
        this.drawable = drawable;
        this.x = x;
        this.y = y;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.touchable = isTouchable;
        this.scalable = isScalable;
    }

    public Object getId() {
        return id;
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

    public boolean isTouchable() {
        return touchable;
    }

    public boolean isScalable() {
        return scalable;
    }
}
