package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import i4.i_2;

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
        super.init();
        getDescription().a = false;
        setNoDataText("未获取到时间线数据");
        setDrawGridBackground(false);
        setGridBackgroundColor(Color.TRANSPARENT);
        setDrawBorders(false);
        // Touch stays on only so a tap can highlight a point and show the marker; drag, zoom and
        // scaling are all off.
        setTouchEnabled(true);
        setDragEnabled(false);
        setDragDecelerationEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setScaleEnabled(false);
        setHighlightPerTapEnabled(true);
        setHighlightPerDragEnabled(false);
        XAxis xAxis = getXAxis();
        xAxis.a = true;
        xAxis.t = true;
        xAxis.s = true;
        xAxis.r = false;
        // Dashes of 10 on and 5 off, starting 1 into the pattern.
        xAxis.u = new DashPathEffect(new float[]{10f, 5f}, 1f);
        xAxis.j = 0xFF999999;
        xAxis.k = i_2.d(1.5f);
        xAxis.F = XAxis.XAxisPosition.BOTTOM;
        xAxis.f = 0xFF474747;
        xAxis.a(7f);
        xAxis.d = Typeface.defaultFromStyle(Typeface.BOLD);
        xAxis.q = true;
        xAxis.p = 1.0f;
        xAxis.q = true;
        YAxis leftAxis = getAxisLeft();
        leftAxis.a = true;
        leftAxis.t = true;
        leftAxis.s = false;
        leftAxis.r = false;
        leftAxis.H = 10f;
        leftAxis.I = 10f;
        leftAxis.J = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        leftAxis.f = 0xFF474747;
        leftAxis.a(7f);
        leftAxis.d = Typeface.defaultFromStyle(Typeface.BOLD);
        leftAxis.z = true;
        // Fixes the left axis minimum at 0, and the range is recomputed from the new minimum.
        leftAxis.B = 0f;
        leftAxis.C = Math.abs(leftAxis.A - leftAxis.B);
        leftAxis.q = true;
        leftAxis.p = 1.0f;
        leftAxis.q = true;
        YAxis rightAxis = getAxisRight();
        // Only the left Y axis is drawn.
        rightAxis.a = false;
    }

}
