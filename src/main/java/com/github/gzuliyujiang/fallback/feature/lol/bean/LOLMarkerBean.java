/*
 * Holds one row of a two-sided stat comparison: a title and value for our side, a title and value
 * for the other side, and a per-minute figure. All five are strings stored exactly as set, so
 * callers must do any number formatting before calling the setters.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 召唤师详细数据比较项Bean
 *
 */
public class LOLMarkerBean extends BaseBean {
    private String ourTitle;
    private String ourValue;
    private String thereTitle;
    private String thereValue;
    private String perMin;

    public String getOurTitle() {
        return ourTitle;
    }

    public String getOurValue() {
        return ourValue;
    }

    public String getPerMin() {
        return perMin;
    }

    public String getThereTitle() {
        return thereTitle;
    }

    public String getThereValue() {
        return thereValue;
    }

    public void setOurTitle(String ourTitle) {
        this.ourTitle = ourTitle;
    }

    public void setOurValue(String ourValue) {
        this.ourValue = ourValue;
    }

    public void setPerMin(String perMin) {
        this.perMin = perMin;
    }

    public void setThereTitle(String thereTitle) {
        this.thereTitle = thereTitle;
    }

    public void setThereValue(String thereValue) {
        this.thereValue = thereValue;
    }
}
