/*
 * Holds the settings and the computed range of a chart's vertical axis. calculate sets the
 * minimum, maximum and range from the data bounds plus padding, and the label methods format the
 * values in entries through a formatter that follows the decimals setting. entries must be filled
 * before labels are requested; while it is empty, both getFormattedLabel and getLongestLabel
 * return "".
 */
package app.chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.LimitLine;

import formatter.DecimalLabelFormatter;
import formatter.LabelFormatter;
import utils.UnitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Y轴
 */
public abstract class YAxis extends AxisBase {
    public boolean customAxisMin;
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    public float axisMaximum;
    public float axisMinimum;
    public float axisRange;
    public float[] entries = new float[]{};
    public boolean forceLabels;
    public int maxLabelCount;
    public int decimals;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    public DashPathEffect gridDashPathEffect = null;
    public int gridColor = Color.GRAY;
    public float gridLineWidth = 1f;
    public int labelCount = 6;
    public float axisLineDashPhase = 1f;
    public boolean drawLimitLinesBehindData = true;
    public float spaceMin = 0.f;
    public float spaceMax = 0.f;
    public List<LimitLine> limitLines;
    public LabelFormatter valueFormatter;

    public YAxis() {
        super();
        this.textSize = UnitUtils.toPixels(10f);
        this.xOffset = UnitUtils.toPixels(5f);
        this.yOffset = UnitUtils.toPixels(5f);
        limitLines = new ArrayList<>();
    }

    /**
     * A custom minimum replaces dataMin and ignores spaceMin, while spaceMax always pads the top.
     * Equal bounds are widened by one unit each way so the range is never zero: data 5..5 with no
     * padding gives min 4, max 6 and range 2.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin - spaceMin;
        float max = dataMax + spaceMax;
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }
        this.axisMinimum = min;
        this.axisMaximum = max;
        this.axisRange = Math.abs(max - min);
    }

    /**
     * 获取轴上指定位置的标签
     */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= entries.length) {
            return "";
        } else {
            return getValueFormatter().formatValue(entries[index]);
        }
    }

    /**
     * 获取当前轴上最长的一个文本
     */
    public String getLongestLabel() {
        // Compares labels by character count, so on a tie the earlier label is kept.
        String longest = "";
        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }
        return longest;
    }

    /**
     * Creates a DecimalLabelFormatter lazily and replaces it whenever its digits differ from
     * decimals, so a change to decimals takes effect on the next label; a formatter of another
     * type is kept as set.
     */
    public LabelFormatter getValueFormatter() {
        if (valueFormatter == null || (valueFormatter instanceof DecimalLabelFormatter && ((DecimalLabelFormatter) valueFormatter).digits != decimals)) {
            valueFormatter = new DecimalLabelFormatter(decimals);
        }
        return valueFormatter;
    }

}
