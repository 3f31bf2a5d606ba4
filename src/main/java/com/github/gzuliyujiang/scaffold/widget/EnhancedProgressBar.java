/*
 * Horizontal progress bar (0-100) with rounded ends whose progress and track colours are set in
 * code with setColors.
 */
package com.github.gzuliyujiang.scaffold.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Both colours live in one LayerDrawable built by setColors, so calling it again replaces the
 * whole progress drawable.
 */
public class EnhancedProgressBar extends ProgressBar {

    public EnhancedProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public EnhancedProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute gives the horizontal
        // bar look instead of a spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        setColors(0xFF00FBD0, 0xFFE5E5E5);
    }

    public void setColors(@ColorInt int progressColor, @ColorInt int trackColor) {
        // The radius is meant to be larger than half the height of any bar, so both shapes get
        // round ends.
        float radius = getResources().getDisplayMetrics().density * 999;
        GradientDrawable track = new GradientDrawable();
        track.setColor(trackColor);
        track.setCornerRadius(radius);
        GradientDrawable progress = new GradientDrawable();
        progress.setColor(progressColor);
        progress.setCornerRadius(radius);
        // ProgressBar finds the two layers by the ids set below. The ClipDrawable shows the part
        // of the progress shape that its level allows, measured from the start edge: progress 40
        // of 100 shows the first 40%.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{track,
                new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        // The current value is read first and set again after the swap, so the new clip layer
        // shows it.
        int current = getProgress();
        setProgressDrawable(layers);
        setProgress(current);
    }
}
