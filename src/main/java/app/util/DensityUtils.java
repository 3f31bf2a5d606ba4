/*
 * Converts dp to pixels and reads the status bar height.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dp2px(View view, float dp) {
        return dp2px(view.getContext(), dp);
    }

    public static int getStatusBarHeight(Resources resources) {
        // Looks up the platform's status bar dimension by name; an id of 0 means it was not found,
        // so the result is 0.
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

}
