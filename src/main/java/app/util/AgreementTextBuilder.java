/*
 * Builds one styled string segment by segment. The current text and its pending styles sit in
 * public fields, and flush appends that text to a shared SpannableStringBuilder, attaches a span
 * for each style that was set to exactly that range, and then resets the styles. setText flushes
 * the previous segment before starting a new one, and build flushes the last one, so styles always
 * land on the segment they were set for. The nested spans give clickable text with a chosen
 * underline and a rounded-background chip.
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.List;

public final class AgreementTextBuilder {
    /**
     * Collects every flushed segment; build and flush(view) hand out this same instance, not a
     * copy.
     */
    public final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Extra spans for the current segment only; flush attaches each one to the segment's range
     * with spanFlags and then empties the list.
     */
    public final List<Object> spans = new ArrayList<>();
    public CharSequence text;
    public int spanFlags;
    // 0x12000000 marks a color as not set
    @ColorInt
    public int foregroundColor, backgroundColor, quoteColor;
    /**
     * Pixel size for AbsoluteSizeSpan; 0 or less means no size span is added.
     */
    public int absoluteSize = 0;
    /**
     * -1 means not set for both values, so -1 itself can never be applied.
     */
    public float relativeSize, scaleX;
    public boolean bold;
    public ClickableSpan clickSpan;

    public AgreementTextBuilder(CharSequence text) {
        // A null text is stored as empty, so the append in flush never receives null.
        this.text = text != null ? text : "";
        this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        this.backgroundColor = 0x12000000;
        this.foregroundColor = 0x12000000;
        this.quoteColor = 0x12000000;
        this.relativeSize = -1F;
        this.scaleX = -1F;
    }

    
    public AgreementTextBuilder setText(CharSequence text) {
        // The previous segment is appended with its styles before the text changes, so styles set
        // earlier stay on the old text.
        flush(null);
        this.text = text != null ? text : "";
        return this;
    }

    public final void flush(@Nullable TextView view) {
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        if (backgroundColor != 0x12000000) {
            builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
            backgroundColor = 0x12000000;
        }
        if (foregroundColor != 0x12000000) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
            foregroundColor = 0x12000000;
        }
        if (quoteColor != 0x12000000) {
            // QuoteSpan is a paragraph span and gets flags 0 instead of spanFlags.
            builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
            quoteColor = 0x12000000;
        }
        if (relativeSize != -1F) {
            builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
            relativeSize = -1F;
        }
        if (scaleX != -1F) {
            builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
            scaleX = -1F;
        }
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
            bold = false;
        }
        if (absoluteSize > 0) {
            builder.setSpan(new AbsoluteSizeSpan(absoluteSize), start, end, spanFlags);
            absoluteSize = 0;
        }
        int level = Build.VERSION.SDK_INT;
        if (clickSpan != null) {
            // Setting a span object that is already attached moves it, so each clickable segment
            // needs its own instance.
            builder.setSpan(clickSpan, start, end, spanFlags);
            clickSpan = null;
        }
        if (spans.size() > 0) {
            for (Object span : spans) {
                builder.setSpan(span, start, end, spanFlags);
            }
            spans.clear();
        }
        // spanFlags applies to one segment only and goes back to exclusive-exclusive after every
        // flush.
        spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (view != null) {
            // LinkMovementMethod lets ClickableSpan segments receive taps; without it, links are
            // drawn but do not respond.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(builder);
        }
    }
    
    public AgreementTextBuilder setTextSize(Context context, int sp) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Converts sp to pixels with the font-scaled density and truncates: 14 sp at scaledDensity
        // 2.75 is 38.5, stored as 38. It is applied at the next flush.
        absoluteSize = (int) (scale * sp);
        return this;
    }

    public SpannableStringBuilder build() {
        // Appends the pending segment and returns the shared builder itself.
        flush(null);
        return builder;
    }

    /**
     * ClickableSpan whose underline is fixed for each instance; subclasses supply onClick.
     */
    public static abstract class UnderlineClickableSpan extends ClickableSpan {
        public final boolean underline;

        public UnderlineClickableSpan(boolean underline) {
            this.underline = underline;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the link color and underline; the next line overrides only the
            // underline.
            super.updateDrawState(ds);
            ds.setUnderlineText(underline);
        }
    }

    /**
     * Draws its text over a rounded rectangle instead of the normal rendering. getSize must run
     * before draw, because draw reuses the width that getSize stores.
     */
    public static class RoundedBackgroundSpan extends ReplacementSpan {
        public final int backgroundColor;
        public final int textColor;
        public final int radius;
        public int width;

        public RoundedBackgroundSpan(@ColorInt int backgroundColor, @ColorInt int textColor, @Px int radius) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.radius = radius;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The 20 px added to the measured width leaves 10 px on each side, which matches the x
            // + 10 text offset in draw.
            int padding = 20;
            // fm is not changed, so the line height stays that of the surrounding text; e.g. text
            // measuring 80.4 px gives a width of 100.
            return width = Math.round(paint.measureText(text, start, end) + padding);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            paint.setColor(backgroundColor);
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            float use_w = width;
            // The rectangle runs from the font's ascent to its descent around baseline y, not over
            // the full line from top to bottom.
            RectF rect = new RectF(x, y + metrics.ascent, x + use_w, y + metrics.descent);
            canvas.drawRoundRect(rect, radius, radius, paint);
            // The shared paint is left set to textColor after drawing.
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + 10, y, paint);
        }

    }
}
