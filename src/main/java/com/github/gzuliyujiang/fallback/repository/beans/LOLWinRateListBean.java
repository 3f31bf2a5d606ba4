/*
 * Describes one opponent matchup: an opponent id, pick rate, win rate and encounter count, all
 * held as strings, plus a nested LOLWInRateInfoBean with the detailed statistic lists.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LOLWinRateListBean extends BaseBean {

    private String encounter_number;
    /**
     * information is null until set, so reaching into its lists needs a null check first.
     */
    private LOLWInRateInfoBean information;
    private String opponent_id;
    /**
     * The rate and count fields are strings; parse them before comparing them numerically.
     */
    private String opponent_pick_rate;
    private String win_rate;

    public String getEncounter_number() {
        return encounter_number;
    }

    public LOLWInRateInfoBean getInformation() {
        return information;
    }

    public String getOpponent_id() {
        return opponent_id;
    }

    public String getOpponent_pick_rate() {
        return opponent_pick_rate;
    }

    public String getWin_rate() {
        return win_rate;
    }

    public void setEncounter_number(String encounter_number) {
        this.encounter_number = encounter_number;
    }

    public void setInformation(LOLWInRateInfoBean information) {
        this.information = information;
    }

    public void setOpponent_id(String opponent_id) {
        this.opponent_id = opponent_id;
    }

    public void setOpponent_pick_rate(String opponent_pick_rate) {
        this.opponent_pick_rate = opponent_pick_rate;
    }

    public void setWin_rate(String win_rate) {
        this.win_rate = win_rate;
    }

}
