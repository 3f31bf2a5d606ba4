/*
 * Marker for the gold chart; it keeps the base layout and labels its value 金币数.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;

/**
 * 金币数据标记视图
 *
 */
public class LOLGoldMarkerView extends LOLBaseMarkerView {

    public LOLGoldMarkerView(Context context) {
        super(context);
    }

    @Override
    public CharSequence getLabel() {
        return "金币数";
    }
}
