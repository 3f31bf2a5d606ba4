package com.github.gzuliyujiang.fallback.feature.tft.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

import java.util.List;

/**
 * Holds one popular team as shown by TFTTeamPopularAdapter: its name, tier number, rise and fall
 * flags, and its hero list.
 */
@Keep
public class TFTTeamPopularBean extends BaseBean {
    /**
     * Passed as is to TFTTeamHeroAdapter, which shows one icon per entry. Placeholder rows hold
     * eight placeholder heroes.
     */
    private List<TFTTeamHeroBean> hero;
    private String name;
    /**
     * Stored boxed: getTier unboxes it and setTier boxes the int passed in. The adapter maps tiers
     * 1 to 5 to the letters S to D.
     */
    private Integer tier;
    /**
     * If tierUp and tierDown are both true, the adapter shows the up marker.
     */
    private boolean tierDown;
    private boolean tierUp;

    public List<TFTTeamHeroBean> getHero() {
        return hero;
    }

    public String getName() {
        return name;
    }

    public int getTier() {
        return tier;
    }

    public boolean isTierDown() {
        return tierDown;
    }

    public boolean isTierUp() {
        return tierUp;
    }

    public void setHero(List<TFTTeamHeroBean> hero) {
        this.hero = hero;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public void setTierDown(boolean tierDown) {
        this.tierDown = tierDown;
    }

    public void setTierUp(boolean tierUp) {
        this.tierUp = tierUp;
    }
}
