// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, not served): one line
// series: its entries (sorted by x), colours and drawing switches.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> values;
    private int color = 0xFF8CEAFF;
    private int fillColor = 0xFF8CEAFF;
    private boolean drawFilled = false;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : new ArrayList<>(values);
        // Sorts its own copy by x, so getXMin and getXMax can read the ends. MPAndroidChart keeps
        // entries in the order given and expects them already sorted.
        Collections.sort(this.values, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return Float.compare(a.getX(), b.getX());
            }
        });
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public float getXMin() {
        return values.isEmpty() ? 0f : values.get(0).getX();
    }

    @Override
    public float getXMax() {
        return values.isEmpty() ? 0f : values.get(values.size() - 1).getX();
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : values) {
            min = Math.min(min, e.getY());
        }
        return values.isEmpty() ? 0f : min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : values) {
            max = Math.max(max, e.getY());
        }
        return values.isEmpty() ? 0f : max;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setDrawFilled(boolean enabled) {
        this.drawFilled = enabled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /**
     * Ignored in this stub, while MPAndroidChart switches value labels on or off.
     */
    public void setDrawValues(boolean enabled) {
    }
}
