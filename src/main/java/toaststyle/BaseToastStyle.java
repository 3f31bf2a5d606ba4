/*
 * Default look used by ToastDelegate: wrapped height, 10 dp padding, an 80% opaque black
 * background and white 14 sp text, each turned into pixels from the context's display metrics.
 */
package toaststyle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * Toast视图的外观，子类按需覆盖
 */
public class BaseToastStyle {

    public int getHeight(Context context) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getPadding(Context context) {
        return (int) (context.getResources().getDisplayMetrics().density * 10);
    }

    public Drawable getBackground(Context context) {
        return new ColorDrawable(0xCC000000);
    }

    public int getTextColor(Context context) {
        return Color.WHITE;
    }

    public float getTextSize(Context context) {
        // scaledDensity includes the user's font scale, so at density 3 with font scale 1 this
        // gives 42 px.
        return context.getResources().getDisplayMetrics().scaledDensity * 14;
    }

}
