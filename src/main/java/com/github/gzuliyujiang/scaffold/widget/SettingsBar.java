/*
 * Builds a settings row by inflating a fixed layout into this FrameLayout, keeping references to
 * its icon, title, switch, secondary text and arrow, and then styling them from XML attributes.
 * All three constructors go through initView, so every child field is set before construction
 * ends. When no attribute set is given, the inflated layout's own defaults stay in place.
 * Visibility rules tie the parts together: a declared icon forces the icon on, and the arrow only
 * shows when the switch is hidden.
 */
package com.github.gzuliyujiang.scaffold.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.scaffold.R;

public class SettingsBar extends FrameLayout {
    /**
     * The child views are public fields and are also returned by the final getters, so outside
     * code can restyle them after inflation.
     */
    public ImageView iconView;
    public TextView textView;
    public CheckBox switchView;
    public TextView subTextView;
    public ImageView arrowView;

    public SettingsBar(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public SettingsBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SettingsBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    public void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // inflate attaches the layout with this bar as root and returns that root, so the lookups
        // below search the bar's new children.
        View view = inflate(context, R.layout.layout_settings_bar, this);
        iconView = view.findViewById(R.id.settings_bar_icon);
        view.findViewById(R.id.settings_bar_dot);
        textView = view.findViewById(R.id.settings_bar_text);
        switchView = view.findViewById(R.id.settings_bar_switch);
        subTextView = view.findViewById(R.id.settings_bar_sub_text);
        arrowView = view.findViewById(R.id.settings_bar_arrow);
        // Without attributes, for example when the bar is built in code, the layout's own text,
        // icons and visibility stay untouched.
        if (attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingsBar);
        int iconColor = array.getColor(R.styleable.SettingsBar_lyj_iconTintColor, 0);
        boolean iconVisible = array.getBoolean(R.styleable.SettingsBar_lyj_iconVisible, true);
        // -1 marks an absent icon attribute. A declared icon overrides lyj_iconVisible=false, so
        // the icon shows whenever one is set.
        int iconId = array.getResourceId(R.styleable.SettingsBar_lyj_icon, -1);
        if (iconId != -1) {
            iconView.setImageResource(iconId);
            iconVisible = true;
        }
        // A tint of 0 is the "not set" default, so no tint is applied. A colour whose int value is
        // 0 is skipped the same way.
        if (iconColor != 0) {
            iconView.setImageTintList(ColorStateList.valueOf(iconColor));
        }
        if (iconVisible) {
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        // Text is always assigned, so a missing attribute replaces any title the layout declared
        // with empty text.
        String text = array.getString(R.styleable.SettingsBar_android_text);
        textView.setText(text);
        int textColor = array.getColor(R.styleable.SettingsBar_android_textColor, 0);
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        // The style enum becomes one of the default typefaces, so the typeface is replaced even
        // when no style attribute is given.
        int style = array.getInt(R.styleable.SettingsBar_android_textStyle, Typeface.NORMAL);
        Typeface typeface = Typeface.defaultFromStyle(style);
        textView.setTypeface(typeface);
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX. A result of 0 means the
        // attribute is absent and the layout's size stays.
        float textSize = array.getDimension(R.styleable.SettingsBar_android_textSize, 0);
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        boolean switchVisible = array.getBoolean(R.styleable.SettingsBar_lyj_switchVisible, false);
        if (switchVisible) {
            switchView.setVisibility(View.VISIBLE);
        } else {
            switchView.setVisibility(View.GONE);
        }
        boolean switchCheck = array.getBoolean(R.styleable.SettingsBar_lyj_switchChecked, false);
        switchView.setChecked(switchCheck);
        String subText = array.getString(R.styleable.SettingsBar_lyj_subText);
        subTextView.setText(subText);
        boolean arrowVisible = array.getBoolean(R.styleable.SettingsBar_lyj_arrowVisible, true);
        // The switch and the arrow share the trailing slot, and the arrow shows only when there is
        // no switch. For example, switchVisible=false with arrowVisible=true gives an arrow plus
        // 15dp side padding on the sub text, which is 45px at density 3. Otherwise the padding is
        // cleared.
        if (!switchVisible && arrowVisible) {
            arrowView.setVisibility(View.VISIBLE);
            int padding = (int) (15 * getResources().getDisplayMetrics().density);
            subTextView.setPadding(padding, 0, padding, 0);
        } else {
            arrowView.setVisibility(View.GONE);
            subTextView.setPadding(0, 0, 0, 0);
        }
        // The arrow reuses the icon tint so the leading and trailing images match.
        if (iconColor != 0) {
            arrowView.setImageTintList(ColorStateList.valueOf(iconColor));
        }
        array.recycle();
    }

    public final ImageView getIconView() {
        return iconView;
    }

    public final TextView getTextView() {
        return textView;
    }

    public final CheckBox getSwitchView() {
        return switchView;
    }

    public final TextView getSubTextView() {
        return subTextView;
    }

    public final ImageView getArrowView() {
        return arrowView;
    }

}
