/*
 * Carries one trait's state as four int fields and a name, through paired getters and setters that
 * store and return values unchanged.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class TFTTraitBean extends BaseBean {
    private int style;
    private int num_units;
    /**
     * tier_current and tier_total are separate ints with no check tying them together, and both
     * read 0 until set.
     */
    private int tier_current;
    private int tier_total;
    private String name;

    public String getName() {
        return name;
    }

    public int getNum_units() {
        return num_units;
    }

    public int getStyle() {
        return style;
    }

    public int getTier_current() {
        return tier_current;
    }

    public int getTier_total() {
        return tier_total;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum_units(int num_units) {
        this.num_units = num_units;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTier_current(int tier_current) {
        this.tier_current = tier_current;
    }

    public void setTier_total(int tier_total) {
        this.tier_total = tier_total;
    }


}
