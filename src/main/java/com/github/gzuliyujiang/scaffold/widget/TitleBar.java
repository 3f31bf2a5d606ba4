/*
 * Builds a title bar by inflating a fixed layout with a leading icon and a title, then styling
 * both from XML attributes. The icon doubles as a back button: a click looks up the activity
 * hosting the view and calls its onBackPressed. All constructors go through initView. Without an
 * attribute set, initView returns before any styling and before the click listener is attached.
 */
package com.github.gzuliyujiang.scaffold.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.scaffold.R;

import app.util.ContextUtils;

public class TitleBar extends FrameLayout {
    public ImageView iconView;
    public TextView textView;

    public TitleBar(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        View view = inflate(context, R.layout.layout_title_bar, this);
        iconView = view.findViewById(R.id.title_bar_icon);
        textView = view.findViewById(R.id.title_bar_text);
        // Returning here also skips the back handler, so a bar built in code has an icon that does
        // nothing on click until a listener is set.
        if (attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int color = array.getColor(R.styleable.TitleBar_lyj_iconTintColor, 0);
        boolean visible = array.getBoolean(R.styleable.TitleBar_lyj_iconVisible, true);
        // -1 marks an absent icon attribute. A declared icon forces the icon visible even when
        // lyj_iconVisible is false.
        int curId = array.getResourceId(R.styleable.TitleBar_lyj_icon, -1);
        if (curId != -1) {
            iconView.setImageResource(curId);
            visible = true;
        }
        // A tint of 0 is the "not set" default, so the icon keeps its own colours.
        if (color != 0) {
            iconView.setImageTintList(ColorStateList.valueOf(color));
        }
        if (visible) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is looked up from the clicked view at click time rather than
                // stored. If the lookup returns null, the click is ignored.
                Activity activity = ContextUtils.getActivity(v);
                if (activity == null) {
                    return;
                }
                activity.onBackPressed();
            }
        });

        // Text is always assigned, so a missing attribute clears any title the layout declared.
        String text = array.getString(R.styleable.TitleBar_android_text);
        textView.setText(text);
        int textColor = array.getColor(R.styleable.TitleBar_android_textColor, 0);
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        int style = array.getInt(R.styleable.TitleBar_android_textStyle, Typeface.NORMAL);
        Typeface typeface = Typeface.defaultFromStyle(style);
        textView.setTypeface(typeface);
        // getDimension returns pixels, so the size is applied in PX. A result of 0 means the
        // attribute is absent and the layout's size stays.
        float textSize = array.getDimension(R.styleable.TitleBar_android_textSize, 0);
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        array.recycle();
    }

    public final ImageView getIconView() {
        return iconView;
    }

    public final TextView getTextView() {
        return textView;
    }

}
