/*
 * Holds a drawable resource id, a display name and an optional tag. The two-argument constructor
 * sets icon and name and leaves tag null.
 */
package com.github.gzuliyujiang.fallback.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 图标+文字（标签页、图例）
 */
@Keep
public class IconTextBean extends BaseBean {
    private int icon;
    private String name;
    private String tag;

    public IconTextBean() {
    }

    public IconTextBean(@DrawableRes int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
