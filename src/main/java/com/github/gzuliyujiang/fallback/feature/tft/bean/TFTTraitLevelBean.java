package com.github.gzuliyujiang.fallback.feature.tft.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * One level of a trait: the unit count and what it gives.
 */
@Keep
public class TFTTraitLevelBean extends BaseBean {
    private String number;
    private String text;

    public String getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setText(String text) {
        this.text = text;
    }
}
