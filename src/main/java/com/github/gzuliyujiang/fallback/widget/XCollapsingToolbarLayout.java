/*
 * A CollapsingToolbarLayout that tells one registered ScrimsListener when its content scrim turns
 * on or off.
 */
package com.github.gzuliyujiang.fallback.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 可监听遮罩显示状态变化的可折叠标题栏
 */

public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public ScrimsListener scrimsListener;
    /**
     * The last state reported; it starts false, so an initial setScrimsShown(false) sends no
     * callback.
     */
    public boolean scrimsShown;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrimsListener(ScrimsListener scrimsListener) {
        this.scrimsListener = scrimsListener;
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The animate argument is ignored, so the scrim always changes without animation. The
        // listener fires only on a real change; for example, calls with true, true, false give two
        // callbacks.
        super.setScrimsShown(shown, false);
        if (scrimsShown != shown) {
            scrimsShown = shown;
            if (scrimsListener != null) {
                scrimsListener.onScrimsShown(shown);
            }
        }
    }

    public interface ScrimsListener {

        void onScrimsShown(boolean shown);
    }

}
