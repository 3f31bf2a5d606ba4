// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, not served): a View that
// keeps a line chart's data and settings and draws a plain plot: the axis lines, each series as a
// polyline (filled below when asked), and the marker at the value picked by a tap. No labels,
// legend, grid, animation, zoom or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private final Path path = new Path();

    private Description description;
    private Legend legend;
    private XAxis xAxis;
    private YAxis axisLeft;
    private YAxis axisRight;
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Creates the chart's parts with their defaults. */
    protected void init() {
        if (xAxis == null) {
            description = new Description();
            legend = new Legend();
            xAxis = new XAxis();
            axisLeft = new YAxis();
            axisRight = new YAxis();
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        fillPaint.setStyle(Paint.Style.FILL);
        axisPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.convertDpToPixel(12f));
        textPaint.setColor(0xFF999999);
        backgroundPaint.setColor(0xFFF0F0F0);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Does nothing in this stub, unlike MPAndroidChart, where it turns dragging of the chart on or
     * off. The setters below for drag deceleration, pinch zoom, double-tap zoom, scaling and
     * highlight per drag are empty here too, while the library acts on each of them.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /** Marks a value (its marker is drawn there), or clears the mark with null. */
    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private void calculateAxes() {
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    private float left() {
        return getPaddingLeft() + Utils.convertDpToPixel(8f);
    }

    private float right() {
        return getWidth() - getPaddingRight() - Utils.convertDpToPixel(8f);
    }

    private float top() {
        return getPaddingTop() + Utils.convertDpToPixel(8f);
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - Utils.convertDpToPixel(8f);
    }

    private float pixelX(float x) {
        return left() + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * (right() - left());
    }

    private float pixelY(float y) {
        // Every value is placed by the left axis's range in this stub. MPAndroidChart instead
        // places each data set by the axis it depends on, left or right.
        return bottom() - (y - axisLeft.getAxisMinimum()) / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * (bottom() - top());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        calculateAxes();
        if (drawGridBackground) {
            canvas.drawRect(left(), top(), right(), bottom(), backgroundPaint);
        }
        if (drawBorders) {
            axisPaint.setColor(0xFF000000);
            axisPaint.setPathEffect(null);
            canvas.drawRect(left(), top(), right(), bottom(), axisPaint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom() : top();
            axisPaint.setColor(xAxis.getAxisLineColor());
            axisPaint.setStrokeWidth(xAxis.getAxisLineWidth());
            axisPaint.setPathEffect(xAxis.getAxisLineDashPathEffect());
            canvas.drawLine(left(), y, right(), y, axisPaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            axisPaint.setColor(axisLeft.getAxisLineColor());
            axisPaint.setStrokeWidth(axisLeft.getAxisLineWidth());
            axisPaint.setPathEffect(axisLeft.getAxisLineDashPathEffect());
            canvas.drawLine(left(), top(), left(), bottom(), axisPaint);
        }
        for (ILineDataSet set : data.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            path.reset();
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(pixelX(e.getX()), pixelY(e.getY()));
                } else {
                    path.lineTo(pixelX(e.getX()), pixelY(e.getY()));
                }
            }
            linePaint.setColor(set.getColor());
            canvas.drawPath(path, linePaint);
            if (set.isDrawFilledEnabled()) {
                path.lineTo(pixelX(set.getEntryForIndex(count - 1).getX()), bottom());
                path.lineTo(pixelX(set.getEntryForIndex(0).getX()), bottom());
                path.close();
                fillPaint.setColor(set.getFillColor());
                // The fill alpha is fixed at 85 here, and the data set's own fill alpha is
                // ignored. MPAndroidChart uses the set's value, which defaults to 85.
                fillPaint.setAlpha(85);
                canvas.drawPath(path, fillPaint);
            }
        }
        if (highlight != null && marker != null) {
            marker.draw(canvas, pixelX(highlight.getX()), pixelY(highlight.getY()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            calculateAxes();
            Highlight h = nearestValue(event.getX());
            if (h != null && marker != null) {
                ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (e.getX() == h.getX() && e.getY() == h.getY()) {
                        marker.refreshContent(e, h);
                        break;
                    }
                }
            }
            highlightValue(h);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The entry closest in x to the given pixel x, over all data sets (the earlier set on a tie). */
    private Highlight nearestValue(float px) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(pixelX(e.getX()) - px);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
