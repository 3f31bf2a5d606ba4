/*
 * Marker for the experience chart; it keeps the base layout and only sets its label to 经验值.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;

/**
 * 经验数据标记视图
 *
 */
public class LOLExperienceMarkerView extends LOLBaseMarkerView {

    public LOLExperienceMarkerView(Context context) {
        super(context);
    }

    @Override
    public CharSequence getLabel() {
        return "经验值";
    }
}
