package utils;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the system display metrics (no context needed).
 */
public final class UnitUtils {

    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

}
