/*
 * Pairs an area id with its name, filled either by the two-argument constructor or by the setters
 * after the empty one.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class YueLunAreaBean extends BaseBean {

    private String yuelunAreaId;
    private String yuelunAreaName;

    /**
     * Leaves both fields null until the setters run.
     */
    public YueLunAreaBean() {
    }

    public String getYuelunAreaId() {
        return yuelunAreaId;
    }

    public String getYuelunAreaName() {
        return yuelunAreaName;
    }

    public void setYuelunAreaId(String yuelunAreaId) {
        this.yuelunAreaId = yuelunAreaId;
    }

    public void setYuelunAreaName(String yuelunAreaName) {
        this.yuelunAreaName = yuelunAreaName;
    }

    /**
     * Stores both values as passed, without null checks.
     */
    public YueLunAreaBean(String yuelunAreaId, String yuelunAreaName) {
        this.yuelunAreaId = yuelunAreaId;
        this.yuelunAreaName = yuelunAreaName;
    }
}
