/*
 * Describes one team formation: its name and chinaName, a tier with up and down flags, an md5Code
 * string, and lists of carousel items, characters, mid entries, replacements, synergies and
 * traits. Each field has a plain getter and setter that store and return references as given.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TFTBattleFormationBean extends BaseBean {
    private List<TFTCarrouselInfoBean> carrousel;
    private List<TFTCharacterBean> characters;
    private String chinaName;
    /**
     * md5Code is an opaque string here; nothing in this class computes or checks it.
     */
    private String md5Code;
    private List<TFTMidBean> mid;
    private String name;
    private List<TFTReplacementBean> replacements;
    private List<TFTSynergyBean> synergy;
    /**
     * tier is 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int tier;
    /**
     * tierDown and tierUp are independent booleans, both false by default; nothing here stops both
     * being true at once.
     */
    private boolean tierDown;
    private boolean tierUp;
    /**
     * Lists that were never set stay null rather than empty.
     */
    private List<TFTTraitRaceBean> traits;

    public List<TFTCarrouselInfoBean> getCarrousel() {
        return carrousel;
    }

    public List<TFTCharacterBean> getCharacters() {
        return characters;
    }

    public String getChinaName() {
        return chinaName;
    }

    public String getMd5Code() {
        return md5Code;
    }

    public List<TFTMidBean> getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public List<TFTReplacementBean> getReplacements() {
        return replacements;
    }

    public List<TFTSynergyBean> getSynergy() {
        return synergy;
    }

    public int getTier() {
        return tier;
    }

    public List<TFTTraitRaceBean> getTraits() {
        return traits;
    }

    /**
     * Boolean getters here use the is prefix, unlike TFTBattleInfoBean, which uses getIsRanked.
     */
    public boolean isTierDown() {
        return tierDown;
    }

    public boolean isTierUp() {
        return tierUp;
    }

    public void setCarrousel(List<TFTCarrouselInfoBean> carrousel) {
        this.carrousel = carrousel;
    }

    public void setCharacters(List<TFTCharacterBean> characters) {
        this.characters = characters;
    }

    public void setChinaName(String chinaName) {
        this.chinaName = chinaName;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

    public void setMid(List<TFTMidBean> mid) {
        this.mid = mid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReplacements(List<TFTReplacementBean> replacements) {
        this.replacements = replacements;
    }

    public void setSynergy(List<TFTSynergyBean> synergy) {
        this.synergy = synergy;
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

    public void setTraits(List<TFTTraitRaceBean> traits) {
        this.traits = traits;
    }
}
