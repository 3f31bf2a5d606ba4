/*
 * Immutable carrier of one orientation's system bar measurements; every field is fixed at
 * construction.
 */
package app.window.insets;

import android.graphics.Rect;
import android.view.Window;

/**
 * The window's system bar geometry for one orientation, as InsetsResolver measured it.
 */
public class InsetsInfo {
    public final Window window;
    public final boolean isLandscape;
    public final int topDecor;
    public final int navBarHeight;
    public final int topContent;
    public final int fullScreenHeight;
    /**
     * Held by reference, so a later change to this Rect shows through here.
     */
    public final Rect windowInset;
    public final int viewportHeight;

    public InsetsInfo(Window window, boolean isLandscape, int topDecor, int navBarHeight, int topContent,
                      int fullScreenHeight, Rect windowInset, int viewportHeight) {
        this.window = window;
        this.isLandscape = isLandscape;
        this.topDecor = topDecor;
        this.navBarHeight = navBarHeight;
        this.topContent = topContent;
        this.fullScreenHeight = fullScreenHeight;
        this.windowInset = windowInset;
        this.viewportHeight = viewportHeight;
    }
}
