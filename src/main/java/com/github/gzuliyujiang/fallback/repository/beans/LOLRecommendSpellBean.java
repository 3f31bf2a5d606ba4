/*
 * Holds one recommended spell pairing: the pick count, pick rate and win rate, all kept as text,
 * plus the spell identifiers as a list of strings.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LOLRecommendSpellBean extends BaseBean {


    /**
     * The numbers arrive as strings, so any arithmetic or sorting needs parsing first and a plan
     * for empty or non-numeric text.
     */
    private String pickNumber;
    private String pickRate;
    private String winRate;
    private List<String> spellList;

    public String getPickNumber() {
        return pickNumber;
    }

    public String getPickRate() {
        return pickRate;
    }

    public List<String> getSpellList() {
        return spellList;
    }

    public String getWinRate() {
        return winRate;
    }

    public void setPickNumber(String pickNumber) {
        this.pickNumber = pickNumber;
    }

    public void setPickRate(String pickRate) {
        this.pickRate = pickRate;
    }

    public void setSpellList(List<String> spellList) {
        this.spellList = spellList;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }
}
