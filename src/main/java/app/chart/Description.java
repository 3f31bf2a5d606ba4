/*
 * Description text and alignment, reusing the axis text settings but with a smaller default size
 * of 8 passed through UnitUtils.toPixels.
 */
package app.chart;

import android.graphics.Paint;

import utils.UnitUtils;

/**
 * Description
 */
public class Description extends AxisBase {
    /** The text to be shown as the description */
    public String description = "Description Label";
    /** the alignment of the description text */
    public Paint.Align textAlign = Paint.Align.RIGHT;

    public Description() {
        super();
        this.textSize = UnitUtils.toPixels(8f);
    }
}
