// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, not served): unit helper.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    /** dp to pixels at the system display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
