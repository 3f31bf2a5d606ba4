/*
 * Holds one champion's position entry as three plain strings (an id, a pick rate and a position).
 * Each value is set and read through a matching accessor with no checks, so any string is stored
 * exactly as given, including null.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 英雄定位Bean
 *
 */
public class LOLChampionPositionBean extends BaseBean {
    private String championId;
    private String pickRate;
    private String position;

    public String getChampionId() {
        return championId;
    }

    public String getPickRate() {
        return pickRate;
    }

    public String getPosition() {
        return position;
    }

    public void setChampionId(String championId) {
        this.championId = championId;
    }

    public void setPickRate(String pickRate) {
        this.pickRate = pickRate;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
