/*
 * Bottom tab bar built in code: set the style fields, addItem each tab (title, normal and selected
 * icon), then build(). Tapping a tab or calling selectTab highlights it and reports it to the
 * listener; build reports the starting tab (currentItem) the same way. Sizes are in dp, textSize
 * in sp.
 */
package com.github.gzuliyujiang.scaffold.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Each tab is a vertical LinearLayout holding an icon above a label, with equal weight; titleList,
 * iconList, iconViews and textViews share indexes, and build keeps them in step.
 */
public class BottomBar extends LinearLayout {
    public int textUnselectedColor = 0xFF8E8E8E;
    public int textSelectedColor = 0xFF474747;
    public float textSize = 10;
    /**
     * Zero or less lets the text row wrap its content; a positive value fixes its height.
     */
    public float textHeight = 0;
    public float iconWH = 24;
    /**
     * build reads this to pick the starting tab, and every successful selectTab overwrites it.
     */
    public int currentItem = 0;
    public BottomBarListener listener;
    private final List<String> titleList = new ArrayList<>();
    /**
     * Each entry is {normal, selected}: index 0 is used when the tab is not selected and index 1
     * when it is.
     */
    private final List<int[]> iconList = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> textViews = new ArrayList<>();

    public BottomBar(@NonNull Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(String title, @DrawableRes int normalIcon, @DrawableRes int selectedIcon) {
        titleList.add(title);
        // This only records the tab; nothing appears until build is called, and tabs added later
        // need another build.
        iconList.add(new int[]{normalIcon, selectedIcon});
    }

    public List<String> getTitleList() {
        // Returns the list itself, not a copy, so changes to it take effect at the next build.
        return titleList;
    }

    public void build() {
        // Views and view lists are cleared first, so calling build again rebuilds the tabs instead
        // of adding duplicates.
        removeAllViews();
        iconViews.clear();
        textViews.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titleList.size(); i++) {
            final int position = i;
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            ImageView iconView = new ImageView(getContext());
            int iconSize = (int) (iconWH * density + 0.5f);
            itemView.addView(iconView, new LayoutParams(iconSize, iconSize));
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textView.setText(titleList.get(i));
            // Sizes are converted from dp to px with rounding: a textHeight of 14 at density 2.75
            // gives 38.5 + 0.5, which is 39 px.
            int textRowHeight = textHeight > 0 ? (int) (textHeight * density + 0.5f) : LayoutParams.WRAP_CONTENT;
            itemView.addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, textRowHeight));
            // Zero width with weight 1 gives each tab an equal share of the bar's width.
            addView(itemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            iconViews.add(iconView);
            textViews.add(textView);
        }
        if (!titleList.isEmpty()) {
            // currentItem is clamped to a valid index: 5 with three tabs selects 2, and a negative
            // value selects 0. The listener hears this selection, so it must be set before build
            // to get it.
            selectTab(Math.max(0, Math.min(currentItem, titleList.size() - 1)));
        }
    }

    public void selectTab(int position) {
        // Out-of-range positions are ignored, and so is every position before build has created
        // any views.
        if (position < 0 || position >= iconViews.size()) {
            return;
        }
        currentItem = position;
        for (int i = 0; i < iconViews.size(); i++) {
            boolean selected = i == position;
            // Every tab is reset on each call, so only the chosen tab shows its selected icon and
            // colour.
            iconViews.get(i).setImageResource(iconList.get(i)[selected ? 1 : 0]);
            textViews.get(i).setTextColor(selected ? textSelectedColor : textUnselectedColor);
        }
        // The listener is called even when the tab was already selected, so tapping the current
        // tab reports it again.
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public interface BottomBarListener {
        void onTabSelected(int position);
    }
}
