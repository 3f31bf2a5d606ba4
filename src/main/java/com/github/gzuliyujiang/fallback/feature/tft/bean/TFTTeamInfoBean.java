package com.github.gzuliyujiang.fallback.feature.tft.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTParticipantBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTTraitItemBean;

import java.util.List;

/**
 * Holds one team's entry: its heroes, traits, participant, several counts and a set of flags.
 * Nothing here computes or checks the values. Int fields default to 0, boolean fields to false,
 * and the lists and participant to null until their setters run. Boolean fields are read through
 * is-prefixed getters, such as isMe for me.
 */
@Keep
public class TFTTeamInfoBean extends BaseBean {
    /**
     * activeTiers and inactiveTiers are stored as given; nothing in this class derives them from
     * the traits list.
     */
    private int activeTiers;
    private boolean dataChecked;
    private boolean equipmentChecked;
    /**
     * Stored as given, not counted from the heroes' equipment lists.
     */
    private int equipmentNumber;
    /**
     * expand and the three checked flags are plain mutable state with no logic attached, and all
     * start false.
     */
    private boolean expand;
    /**
     * Same hero bean type that TFTTeamHeroAdapter binds.
     */
    private List<TFTTeamHeroBean> heros;
    private int inactiveTiers;
    private int lineupValue;
    private boolean me;
    private TFTParticipantBean participant;
    private boolean traitChecked;
    private List<TFTTraitItemBean> traits;

    public int getActiveTiers() {
        return activeTiers;
    }

    public int getEquipmentNumber() {
        return equipmentNumber;
    }

    public List<TFTTeamHeroBean> getHeros() {
        return heros;
    }

    public int getInactiveTiers() {
        return inactiveTiers;
    }

    public int getLineupValue() {
        return lineupValue;
    }

    public TFTParticipantBean getParticipant() {
        return participant;
    }

    public List<TFTTraitItemBean> getTraits() {
        return traits;
    }

    public boolean isDataChecked() {
        return dataChecked;
    }

    public boolean isEquipmentChecked() {
        return equipmentChecked;
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean isMe() {
        return me;
    }

    public boolean isTraitChecked() {
        return traitChecked;
    }

    public void setActiveTiers(int activeTiers) {
        this.activeTiers = activeTiers;
    }

    public void setDataChecked(boolean dataChecked) {
        this.dataChecked = dataChecked;
    }

    public void setEquipmentChecked(boolean equipmentChecked) {
        this.equipmentChecked = equipmentChecked;
    }

    public void setEquipmentNumber(int equipmentNumber) {
        this.equipmentNumber = equipmentNumber;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setHeros(List<TFTTeamHeroBean> heros) {
        this.heros = heros;
    }

    public void setInactiveTiers(int inactiveTiers) {
        this.inactiveTiers = inactiveTiers;
    }

    public void setLineupValue(int lineupValue) {
        this.lineupValue = lineupValue;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public void setParticipant(TFTParticipantBean participant) {
        this.participant = participant;
    }

    public void setTraitChecked(boolean traitChecked) {
        this.traitChecked = traitChecked;
    }

    public void setTraits(List<TFTTraitItemBean> traits) {
        this.traits = traits;
    }
}
