// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, not served): what a line
// chart reads from one series.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    int getFillColor();

    boolean isDrawFilledEnabled();
}
