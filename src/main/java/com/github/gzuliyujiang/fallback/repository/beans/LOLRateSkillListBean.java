/*
 * Holds the pick and win rates, as text, for one skill setup, together with a skill order list and
 * the skill code beans; it has only accessors and no logic.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LOLRateSkillListBean extends BaseBean {


    private String pickRate;
    private String winRate;
    /**
     * The wildcard element type does not fix what the order entries are, so callers must check
     * each element's type before casting.
     */
    private List<?> order;
    private List<LOLRateSkillCodeBean> skillList;

    public List<?> getOrder() {
        return order;
    }

    public String getPickRate() {
        return pickRate;
    }

    public List<LOLRateSkillCodeBean> getSkillList() {
        return skillList;
    }

    public String getWinRate() {
        return winRate;
    }

    public void setOrder(List<?> order) {
        this.order = order;
    }

    public void setPickRate(String pickRate) {
        this.pickRate = pickRate;
    }

    public void setSkillList(List<LOLRateSkillCodeBean> skillList) {
        this.skillList = skillList;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }

}
