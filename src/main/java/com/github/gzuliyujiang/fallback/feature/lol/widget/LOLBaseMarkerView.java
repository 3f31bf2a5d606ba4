/*
 * Draws the popup shown over a tapped point of the LOL line chart. The popup holds the point's
 * per-minute value with a label supplied by each subclass, then one line per team with its title
 * and value. Each team line is coloured by whether its title marks the winning side, and getOffset
 * keeps the popup centred above the point.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;
import android.widget.TextView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLMarkerBean;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import app.util.AgreementTextBuilder;

/**
 * Base marker view for {@link LOLLineChartView}
 *
 */
public abstract class LOLBaseMarkerView extends MarkerView {
    public final TextView markerText;
    public MPPointF offset;

    public LOLBaseMarkerView(Context context) {
        // Every subclass inflates this same marker layout and changes only the label.
        super(context, R.layout.layout_gold_marker);
        markerText = findViewById(R.id.lol_line_chart_marker_text);
    }

    public abstract CharSequence getLabel();

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // Each chart entry must carry a LOLMarkerBean as its data, or this cast fails.
        LOLMarkerBean marker = (LOLMarkerBean) entry.getData();
        String thisTitle = marker.getOurTitle();
        String thatTitle = marker.getThereTitle();
        AgreementTextBuilder builder = new AgreementTextBuilder(marker.getPerMin() + getLabel());
        builder.bold = true;
        // Each flush call closes the pending segment before text and colour are set for
        // the next one.
        builder.flush(null);
        builder.text = "\n";
        builder.setText(thisTitle + "：" + marker.getOurValue());
        // A title containing 胜方 gets the first colour and any other title gets the second, so the
        // two team lines can share a colour.
        builder.foregroundColor = thisTitle.contains("胜方") ? 0xFF00FBD0 : 0xFFFF6363;
        builder.flush(null);
        builder.text = "\n";
        builder.setText(thatTitle + "：" + marker.getThereValue());
        builder.foregroundColor = thatTitle.contains("胜方") ? 0xFF00FBD0 : 0xFFFF6363;
        markerText.setText(builder.build());
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Created on first use and updated to the current view size on every call.
        if (offset == null) {
            offset = new MPPointF();
        }
        // For a 200 by 80 px view the offset is (-100, -80), so the bottom centre of the popup
        // sits on the tapped point.
        offset.x = -(getWidth() / 2f);
        offset.y = -getHeight();
        return offset;
    }
}
