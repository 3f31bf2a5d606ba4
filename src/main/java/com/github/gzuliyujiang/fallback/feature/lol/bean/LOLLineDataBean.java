/*
 * Groups five MPAndroidChart LineData objects, one for each compared measure: gold, experience,
 * level, minions and jungle minions. One holder can then feed several line charts. Each field
 * stays null until its setter runs. Getters return the stored instance itself, so changes made to
 * a returned LineData also show through this bean.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.mikephil.charting.data.LineData;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 召唤师你来我往数据
 *
 */
public class LOLLineDataBean extends BaseBean {

    /**
     * 经济对照数据
     */
    private LineData goldLineData;
    /**
     * 经验对照数据
     */
    private LineData experienceLineData;
    /**
     * 等级对照数据
     */
    private LineData levelLineData;
    /**
     * 补兵对照数据
     */
    private LineData minionsKilledLineData;
    /**
     * 野怪对照数据
     */
    private LineData jungleMinionsKilledLineData;

    /**
     * Returns null until setExperienceLineData has been called, so a caller that builds a chart
     * from it should check for null first.
     */
    public LineData getExperienceLineData() {
        return experienceLineData;
    }

    public LineData getGoldLineData() {
        return goldLineData;
    }

    public LineData getJungleMinionsKilledLineData() {
        return jungleMinionsKilledLineData;
    }

    public LineData getLevelLineData() {
        return levelLineData;
    }

    public LineData getMinionsKilledLineData() {
        return minionsKilledLineData;
    }

    public void setExperienceLineData(LineData experienceLineData) {
        this.experienceLineData = experienceLineData;
    }

    public void setGoldLineData(LineData goldLineData) {
        this.goldLineData = goldLineData;
    }

    public void setJungleMinionsKilledLineData(LineData jungleMinionsKilledLineData) {
        this.jungleMinionsKilledLineData = jungleMinionsKilledLineData;
    }

    public void setLevelLineData(LineData levelLineData) {
        this.levelLineData = levelLineData;
    }

    public void setMinionsKilledLineData(LineData minionsKilledLineData) {
        this.minionsKilledLineData = minionsKilledLineData;
    }
}
