/*
 * Draws a corner ribbon in a square view: either a diagonal band or a solid triangle, with its
 * text rotated 45 degrees to run along the diagonal. The constructor feeds attributes into the
 * setters, which store the value in a field or one of the two paints and invalidate only on
 * change. onMeasure derives slantSize, the band thickness, from the text height plus vertical
 * padding and makes the view square. onDraw then uses gravity, triangle and slantSize to choose
 * the corner, build the filled path and place the text. Only the handled left, right, top and
 * bottom combinations are drawn, and any other gravity throws.
 */
package com.github.gzuliyujiang.scaffold.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.github.gzuliyujiang.scaffold.R;

/**
 * <p>Description: 斜的，歪斜的.
 *
 */
@SuppressLint("RtlHardcoded")
public final class SlantedView extends View {
    /**
     * Reused by onMeasure to hold the text bounds, so each pass does not allocate a new Rect.
     */
    public final Rect bounds = new Rect();
    public final Paint backgroundPaint = new Paint();
    public final TextPaint textPaint;
    public int colorBackground;
    public boolean triangle;
    /**
     * Holds the absolute gravity (LEFT or RIGHT, not START or END), because onDraw switches on
     * absolute constants only.
     */
    public int gravity;
    /**
     * Band thickness in pixels. It is assigned only in onMeasure, so it stays 0 until the first
     * measure pass.
     */
    public int slantSize;
    /**
     * Starts empty, and setText never stores null or empty text, so measuring and drawing can
     * always call length() on it.
     */
    @NonNull
    public String text = "";

    public SlantedView(Context context) {
        this(context, null);
    }

    public SlantedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        backgroundPaint.setAntiAlias(true);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setAntiAlias(true);
        // attrs can be null here when the one-argument constructor is used; every read below then
        // falls back to its default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlantedView);
        setText(array.getString(R.styleable.SlantedView_android_text));
        // The 12sp default is converted to pixels here and applied as PX, so the size is scaled
        // only once.
        applyTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(R.styleable.SlantedView_android_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        setTextColor(array.getColor(R.styleable.SlantedView_android_textColor, Color.WHITE));
        setTextStyle(Typeface.defaultFromStyle(array.getInt(R.styleable.SlantedView_android_textStyle, Typeface.NORMAL)));
        // The END default resolves to RIGHT in left-to-right layouts, giving a top-right ribbon.
        setGravity(array.getInt(R.styleable.SlantedView_android_gravity, Gravity.END));
        setColorBackground(array.getColor(R.styleable.SlantedView_android_colorBackground, getAccentColor()));
        setTriangle(array.getBoolean(R.styleable.SlantedView_lyj_triangle, false));
        array.recycle();
    }

    /**
     * Resolves colorAccent from the current theme, following references because of the true flag,
     * and returns value.data as the colour.
     */
    private int getAccentColor() {
        TypedValue value = new TypedValue();
        Context context = getContext();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }

    /**
     * Converts the size to pixels with the display metrics, for example 12 SP at a scaledDensity
     * of 2 gives 24px. The paint is updated and the view redrawn only when that pixel size
     * differs.
     */
    public void applyTextSize(int unit, float size) {
        float textSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        if (getTextSize() != textSize) {
            textPaint.setTextSize(textSize);
            invalidate();
        }
    }

    public int getColorBackground() {
        return colorBackground;
    }

    public int getGravity() {
        return gravity;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public Typeface getTextStyle() {
        return textPaint.getTypeface();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A path starts at (0,0), the top-left corner, unless moveTo is called first, so branches
        // without moveTo begin there.
        Path path = new Path();
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Each case outlines the area cut off by a diagonal of the square. triangle fills the half
        // that holds the chosen corner; otherwise a band slantSize thick runs along that diagonal.
        // For example, top-right with width=height=100 and slantSize=20 gives the band (0,0),
        // (100,100), (100,80), (20,0).
        switch (gravity) {
            case Gravity.LEFT | Gravity.TOP:
            case Gravity.LEFT:
                if (triangle) {
                    path.lineTo(0, height);
                    path.lineTo(width, 0);
                } else {
                    path.moveTo(width, 0);
                    path.lineTo(0, height);
                    path.lineTo(0, height - slantSize);
                    path.lineTo(width - slantSize, 0);
                }
                break;

            // Plain BOTTOM is drawn at the bottom-left corner, the same as LEFT|BOTTOM.
            case Gravity.BOTTOM:
            case Gravity.LEFT | Gravity.BOTTOM:
                if (triangle) {
                    path.lineTo(width, height);
                    path.lineTo(0, height);
                } else {
                    path.lineTo(width, height);
                    path.lineTo(width - slantSize, height);
                    path.lineTo(0, slantSize);
                }
                break;

            case Gravity.RIGHT | Gravity.BOTTOM: {
                if (triangle) {
                    path.moveTo(0, height);
                    path.lineTo(width, height);
                    path.lineTo(width, 0);
                } else {
                    path.moveTo(0, height);
                    path.lineTo(slantSize, height);
                    path.lineTo(width, slantSize);
                    path.lineTo(width, 0);
                }
                break;
            }

            // NO_GRAVITY (gravity 0) falls back to the top-right corner.
            case Gravity.NO_GRAVITY:
            case Gravity.RIGHT:
            case Gravity.RIGHT | Gravity.TOP:
                if (triangle) {
                    path.lineTo(width, 0);
                    path.lineTo(width, height);
                } else {
                    path.lineTo(width, height);
                    path.lineTo(width, height - slantSize);
                    path.lineTo(slantSize, 0);
                }
                break;

            default:
                throw new IllegalArgumentException("are you ok?");
        }
        path.close();
        canvas.drawPath(path, backgroundPaint);

        // 保存当前的画布状态
        canvas.save();
        // 以中心为原点旋转画布
        int rw = canvas.getWidth() - slantSize / 2;
        // The text box is the canvas shrunk by half the band thickness and shifted toward the
        // band's side, which puts its centre on the band's middle line. For top-right with
        // width=height=100 and slantSize=20, the box is (10,0,100,90) with centre (55,45), which
        // lies on the line from (10,0) to (100,90).
        int rh = canvas.getHeight() - slantSize / 2;
        switch (gravity) {
            case Gravity.LEFT | Gravity.TOP:
            case Gravity.LEFT:
                // The text is centred in rect. Its left edge is rect.left plus half the spare
                // width, so a rect 90 wide with text 40 wide gives left 25. Its baseline is the
                // centred top minus ascent, which is negative.
                Rect rect = new Rect(0, 0, rw, rh);
                RectF rectF = new RectF(rect);
                rectF.right = textPaint.measureText(text, 0, text.length());
                rectF.bottom = textPaint.descent() - textPaint.ascent();
                rectF.left += (rect.width() - rectF.right) / 2.0f;
                rectF.top += (rect.height() - rectF.bottom) / 2.0f;
                float left = rectF.left;
                float y = rectF.top - textPaint.ascent();
                // Rotating by -45 degrees about the box centre turns the text anticlockwise, so it
                // climbs toward the top-right along the diagonal bounding the top-left band.
                canvas.rotate(-45, rw / 2f, rh / 2f);
                canvas.drawText(text, left, y, textPaint);
                break;

            case Gravity.BOTTOM:
            case Gravity.LEFT | Gravity.BOTTOM:
                rect = new Rect(0, slantSize / 2, rw, slantSize / 2 + rh);
                rectF = new RectF(rect);
                rectF.right = textPaint.measureText(text, 0, text.length());
                rectF.bottom = textPaint.descent() - textPaint.ascent();
                rectF.left += (rect.width() - rectF.right) / 2.0f;
                rectF.top += (rect.height() - rectF.bottom) / 2.0f;
                left = rectF.left;
                y = rectF.top - textPaint.ascent();
                // Rotating by +45 degrees turns the text clockwise, along the diagonal from
                // top-left to bottom-right that bounds the bottom-left band. The centre y is
                // offset by slantSize/2 to match the shifted box.
                canvas.rotate(45, rw / 2f, slantSize / 2 + rh / 2f);
                canvas.drawText(text, left, y, textPaint);
                break;

            case Gravity.RIGHT | Gravity.BOTTOM: {
                rect = new Rect(slantSize / 2, slantSize / 2, slantSize / 2 + rw, slantSize / 2 + rh);
                rectF = new RectF(rect);
                rectF.right = textPaint.measureText(text, 0, text.length());
                rectF.bottom = textPaint.descent() - textPaint.ascent();
                rectF.left += (rect.width() - rectF.right) / 2.0f;
                rectF.top += (rect.height() - rectF.bottom) / 2.0f;
                left = rectF.left;
                y = rectF.top - textPaint.ascent();
                // The bottom-right box is shifted by half the thickness on both axes, and -45
                // degrees aligns the text with the anti-diagonal.
                canvas.rotate(-45, slantSize / 2 + rw / 2f, slantSize / 2 + rh / 2f);
                canvas.drawText(text, left, y, textPaint);
                break;
            }

            case Gravity.NO_GRAVITY:
            case Gravity.RIGHT:
            case Gravity.RIGHT | Gravity.TOP:
                rect = new Rect(slantSize / 2, 0, slantSize / 2 + rw, rh);
                rectF = new RectF(rect);
                rectF.right = textPaint.measureText(text, 0, text.length());
                rectF.bottom = textPaint.descent() - textPaint.ascent();
                rectF.left += (rect.width() - rectF.right) / 2.0f;
                rectF.top += (rect.height() - rectF.bottom) / 2.0f;
                left = rectF.left;
                y = rectF.top - textPaint.ascent(); // y轴文字左下角位置(注意ascent、descent、top、bottom的区别)
                // The top-right box is shifted right by half the thickness, and +45 degrees runs
                // the text down toward the bottom-right corner.
                canvas.rotate(45, slantSize / 2 + rw / 2f, rh / 2f);
                canvas.drawText(text, left, y, textPaint);
                break;

            default:
                throw new IllegalArgumentException("are you ok?");
        }
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // slantSize is one line of text plus vertical padding. For example, bounds 16px high with
        // 4px top and bottom padding give 24.
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        slantSize = bounds.height() + getPaddingTop() + getPaddingBottom();
        int widthSize;
        int heightSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // AT_MOST, like UNSPECIFIED, uses the text width plus horizontal padding rather than the
        // parent's limit. Only EXACTLY takes the given size.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                widthSize = bounds.width() + getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.EXACTLY:
                widthSize = MeasureSpec.getSize(widthMeasureSpec);
                break;
            default:
                widthSize = 0;
                break;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                heightSize = bounds.height() + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                heightSize = MeasureSpec.getSize(heightMeasureSpec);
                break;
            default:
                heightSize = 0;
                break;
        }
        // The larger side is used for both dimensions, so the view is always square and the drawn
        // diagonals stay at the 45 degrees used to rotate the text.
        setMeasuredDimension(Math.max(widthSize, heightSize), Math.max(widthSize, heightSize));
    }

    /**
     * The setters all follow one rule: store the value only when it changed, then invalidate so
     * the next onDraw uses it.
     */
    public void setColorBackground(int colorBackground) {
        if (getColorBackground() != colorBackground) {
            this.colorBackground = colorBackground;
            backgroundPaint.setColor(colorBackground);
            invalidate();
        }
    }

    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            // Resolves against the current layout direction, for example START in a right-to-left
            // layout is stored as RIGHT.
            this.gravity = Gravity.getAbsoluteGravity(gravity, getResources().getConfiguration().getLayoutDirection());
            invalidate();
        }
    }

    public void setText(@StringRes int strId) {
        setText(getResources().getString(strId));
    }

    public void setText(String text) {
        // Null or empty text is ignored and the old text is kept. Only invalidate is called, so
        // size and slantSize follow a new text when a layout pass next runs onMeasure.
        if (!TextUtils.isEmpty(text) && !getText().equals(text)) {
            this.text = text;
            invalidate();
        }
    }

    public void setTextColor(int textColor) {
        if (getTextColor() != textColor) {
            textPaint.setColor(textColor);
            invalidate();
        }
    }

    /**
     * Takes a size in sp, which applyTextSize converts to pixels.
     */
    public void setTextSize(float spSize) {
        applyTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
    }

    public void setTextStyle(Typeface textStyle) {
        // Typefaces are compared by identity, so an equal but distinct Typeface instance still
        // triggers a redraw.
        if (getTextStyle() != textStyle) {
            textPaint.setTypeface(textStyle);
            invalidate();
        }
    }

    public void setTriangle(boolean triangle) {
        if (this.triangle != triangle) {
            this.triangle = triangle;
            invalidate();
        }
    }

}
