/*
 * Shared text and offset settings for chart axes and the description; setTextSize clamps the size
 * to 6..24 before UnitUtils.toPixels, so 30 becomes 24 and 2 becomes 6.
 */
package app.chart;

import android.graphics.Color;
import android.graphics.Typeface;

import utils.UnitUtils;

public abstract class AxisBase {
    public boolean enabled = true;
    public float xOffset = 5f;
    public float yOffset = 5f;
    public Typeface typeface = null;
    public float textSize = UnitUtils.toPixels(10f);
    public int textColor = Color.BLACK;

    public void setTextSize(float size) {
        if (size > 24f) {
            size = 24f;
        }
        if (size < 6f) {
            size = 6f;
        }
        textSize = UnitUtils.toPixels(size);
    }

}
