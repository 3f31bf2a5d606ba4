/*
 * Extends the team comparison bean with one player's view of a match: their participant record,
 * champion, summoner id, item list, and maximum values for kills, assists, gold, damage taken,
 * damage to champions, minions and turrets. Because it inherits all the team totals, one instance
 * carries both the team figures and this player's data. Every field here is plain storage and
 * nothing derives the maxima from the participant record, so whoever builds the bean must fill
 * them in.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLEquipmentItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLParticipantBean;

import java.util.List;

/**
 * 队伍数据
 *
 */
public class LOLTeamInfoBean extends LOLTeamCompareBean {

    /**
     * 召唤师数据
     */
    private LOLParticipantBean participant;
    /**
     * 装备列表
     */
    private List<LOLEquipmentItemBean> equipments;
    /**
     * 最大击杀数目
     */
    private int maxKills;
    /**
     * 最大助攻数据
     */
    private int maxAssists;
    /**
     * 最大经济获得
     */
    private int maxGoldEarned;
    /**
     * 最大承受伤害
     */
    private int maxDamageTaken;
    /**
     * 最大输出伤害
     */
    private int maxDamageDealtToChampion;
    /**
     * 最大补兵数目
     */
    private int maxMinionsKilled;
    /**
     * 最大拔塔数目
     */
    private int maxTurretsKilled;
    /**
     * 英雄数据
     */
    private LOLChampionBean champion;
    /**
     * 召唤师Id
     */
    private String summonerId;

    public LOLParticipantBean getParticipant() {
        return participant;
    }

    public LOLChampionBean getChampion() {
        return champion;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * bean's item list; the field is null until setEquipments is called.
     */
    public List<LOLEquipmentItemBean> getEquipments() {
        return equipments;
    }

    public int getMaxAssists() {
        return maxAssists;
    }

    public int getMaxDamageDealtToChampion() {
        return maxDamageDealtToChampion;
    }

    public int getMaxDamageTaken() {
        return maxDamageTaken;
    }

    public int getMaxGoldEarned() {
        return maxGoldEarned;
    }

    /**
     * Like every max value here, this int defaults to 0 until its setter runs and is never
     * compared with the participant's own figures in this class.
     */
    public int getMaxKills() {
        return maxKills;
    }

    public int getMaxMinionsKilled() {
        return maxMinionsKilled;
    }

    public int getMaxTurretsKilled() {
        return maxTurretsKilled;
    }

    /**
     * The summoner id is a separate string that does not depend on the participant object, and
     * nothing here keeps the two consistent.
     */
    public String getSummonerId() {
        return summonerId;
    }

    public void setParticipant(LOLParticipantBean participant) {
        this.participant = participant;
    }

    public void setChampion(LOLChampionBean champion) {
        this.champion = champion;
    }

    public void setEquipments(List<LOLEquipmentItemBean> equipments) {
        this.equipments = equipments;
    }

    public void setMaxAssists(int maxAssists) {
        this.maxAssists = maxAssists;
    }

    public void setMaxDamageDealtToChampion(int maxDamageDealtToChampion) {
        this.maxDamageDealtToChampion = maxDamageDealtToChampion;
    }

    public void setMaxDamageTaken(int maxDamageTaken) {
        this.maxDamageTaken = maxDamageTaken;
    }

    public void setMaxGoldEarned(int maxGoldEarned) {
        this.maxGoldEarned = maxGoldEarned;
    }

    public void setMaxKills(int maxKills) {
        this.maxKills = maxKills;
    }

    public void setMaxMinionsKilled(int maxMinionsKilled) {
        this.maxMinionsKilled = maxMinionsKilled;
    }

    public void setMaxTurretsKilled(int maxTurretsKilled) {
        this.maxTurretsKilled = maxTurretsKilled;
    }

    public void setSummonerId(String summonerId) {
        this.summonerId = summonerId;
    }
}
