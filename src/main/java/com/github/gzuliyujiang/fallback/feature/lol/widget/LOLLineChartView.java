/*
 * Styles a line chart for the match timeline with no description, a transparent background and no
 * borders. Taps highlight a point, but dragging, zooming and scaling are off. The chart uses a
 * dashed bottom x axis, a left y axis starting at zero and a hidden right axis. All setup lives in
 * init, which each constructor calls after the super constructor.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * 为LOL项目制定样式的折线图
 *
 */
public class LOLLineChartView extends LineChart {

    public LOLLineChartView(Context context) {
        super(context);
        init();
    }


    public LOLLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LOLLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public void init() {
        // The base chart constructor also calls init, so these settings are applied during super
        // and once more afterwards, with the same values both times.
        super.init();
        getDescription().setEnabled(false);
        // Shown in place of the chart whenever no data has been set.
        setNoDataText("未获取到时间线数据");
        setDrawGridBackground(false);
        setGridBackgroundColor(Color.TRANSPARENT);
        setDrawBorders(false);
        setTouchEnabled(true);
        setDragEnabled(false);
        setDragDecelerationEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setScaleEnabled(false);
        // Tap highlighting is what lets the chart show a marker view for the tapped point; drag
        // highlighting stays off, so sliding a finger does not move it.
        setHighlightPerTapEnabled(true);
        setHighlightPerDragEnabled(false);
        XAxis xAxis = getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Draws the axis line as dashes 10 units long with 5-unit gaps, starting 1 unit into the
        // pattern.
        xAxis.enableAxisLineDashedLine(10f, 5f, 1f);
        xAxis.setAxisLineColor(0xFF999999);
        xAxis.setAxisLineWidth(1.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(0xFF474747);
        xAxis.setTextSize(7f);
        xAxis.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        xAxis.setGranularityEnabled(true);
        // A granularity of 1 keeps neighbouring labels at least one unit apart, so no fractional
        // label steps appear.
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);
        YAxis leftAxis = getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        // Leaves 10 percent of the range empty above the highest value and below the lowest; the
        // fixed minimum of zero set below takes precedence at the bottom.
        leftAxis.setSpaceTop(10f);
        leftAxis.setSpaceBottom(10f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(0xFF474747);
        leftAxis.setTextSize(7f);
        leftAxis.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(1.0f);
        leftAxis.setGranularityEnabled(true);
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);
    }

}
