/*
 * Holds team-level totals for one side of a match as int fields with plain getters and setters,
 * covering kills, deaths, assists, gold, damage, healing, turrets, soldiers and wards, plus an
 * expandHeight value. It is also the base class of LOLTeamInfoBean, so every instance of that
 * class carries these same totals alongside its own player data.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 队伍间胜负比较
 *
 */
@Keep
public class LOLTeamCompareBean extends BaseBean {
    /**
     * Sits beside the stats but is set and read on its own; it stays 0 until setExpandHeight is
     * called.
     */
    private int expandHeight;
    /**
     * Every int field here defaults to 0, so a total that was never set cannot be told apart from
     * a real zero; callers that need that distinction must track it themselves.
     */
    private int teamAssists;
    private int teamDamageDealtToChampion;
    private int teamDamageDealtToObjective;
    private int teamDeaths;
    /**
     * Stored as int, so it cannot hold values above Integer.MAX_VALUE (2,147,483,647); if a setter
     * is given a sum that already overflowed, the negative number is stored as is.
     */
    private int teamGoldEarned;
    private int teamKillSoldiers;
    private int teamKillTurrets;
    private int teamKills;
    private int teamLargestKillingSpree;
    private int teamLargestMultiKill;
    /**
     * Magic, physical and total damage are separate fields set independently. Nothing here keeps
     * them consistent, so setting 30000 magic and 50000 physical leaves teamTotalDamageDealt at
     * whatever it was before.
     */
    private int teamMagicDamageDealt;
    private int teamPhysicalDamageDealt;
    private int teamTotalDamageDealt;
    private int teamTotalDamageTaken;
    private int teamTotalHeal;
    private int teamWardsKilled;
    private int teamWardsPlaced;

    public int getExpandHeight() {
        return expandHeight;
    }

    public int getTeamAssists() {
        return teamAssists;
    }

    public int getTeamDamageDealtToChampion() {
        return teamDamageDealtToChampion;
    }

    public int getTeamDamageDealtToObjective() {
        return teamDamageDealtToObjective;
    }

    public int getTeamDeaths() {
        return teamDeaths;
    }

    public int getTeamGoldEarned() {
        return teamGoldEarned;
    }

    public int getTeamKillSoldiers() {
        return teamKillSoldiers;
    }

    public int getTeamKillTurrets() {
        return teamKillTurrets;
    }

    public int getTeamKills() {
        return teamKills;
    }

    public int getTeamLargestKillingSpree() {
        return teamLargestKillingSpree;
    }

    public int getTeamLargestMultiKill() {
        return teamLargestMultiKill;
    }

    public int getTeamMagicDamageDealt() {
        return teamMagicDamageDealt;
    }

    public int getTeamPhysicalDamageDealt() {
        return teamPhysicalDamageDealt;
    }

    public int getTeamTotalDamageDealt() {
        return teamTotalDamageDealt;
    }

    public int getTeamTotalDamageTaken() {
        return teamTotalDamageTaken;
    }

    public int getTeamTotalHeal() {
        return teamTotalHeal;
    }

    public int getTeamWardsKilled() {
        return teamWardsKilled;
    }

    public int getTeamWardsPlaced() {
        return teamWardsPlaced;
    }

    /**
     * Stores the value exactly as given; negative values are not rejected.
     */
    public void setExpandHeight(int expandHeight) {
        this.expandHeight = expandHeight;
    }

    public void setTeamAssists(int teamAssists) {
        this.teamAssists = teamAssists;
    }

    public void setTeamDamageDealtToChampion(int teamDamageDealtToChampion) {
        this.teamDamageDealtToChampion = teamDamageDealtToChampion;
    }

    public void setTeamDamageDealtToObjective(int teamDamageDealtToObjective) {
        this.teamDamageDealtToObjective = teamDamageDealtToObjective;
    }

    public void setTeamDeaths(int teamDeaths) {
        this.teamDeaths = teamDeaths;
    }

    public void setTeamGoldEarned(int teamGoldEarned) {
        this.teamGoldEarned = teamGoldEarned;
    }

    public void setTeamKillSoldiers(int teamKillSoldiers) {
        this.teamKillSoldiers = teamKillSoldiers;
    }

    public void setTeamKillTurrets(int teamKillTurrets) {
        this.teamKillTurrets = teamKillTurrets;
    }

    public void setTeamKills(int teamKills) {
        this.teamKills = teamKills;
    }

    public void setTeamLargestKillingSpree(int teamLargestKillingSpree) {
        this.teamLargestKillingSpree = teamLargestKillingSpree;
    }

    public void setTeamLargestMultiKill(int teamLargestMultiKill) {
        this.teamLargestMultiKill = teamLargestMultiKill;
    }

    public void setTeamMagicDamageDealt(int teamMagicDamageDealt) {
        this.teamMagicDamageDealt = teamMagicDamageDealt;
    }

    public void setTeamPhysicalDamageDealt(int teamPhysicalDamageDealt) {
        this.teamPhysicalDamageDealt = teamPhysicalDamageDealt;
    }

    public void setTeamTotalDamageDealt(int teamTotalDamageDealt) {
        this.teamTotalDamageDealt = teamTotalDamageDealt;
    }

    public void setTeamTotalDamageTaken(int teamTotalDamageTaken) {
        this.teamTotalDamageTaken = teamTotalDamageTaken;
    }

    public void setTeamTotalHeal(int teamTotalHeal) {
        this.teamTotalHeal = teamTotalHeal;
    }

    public void setTeamWardsKilled(int teamWardsKilled) {
        this.teamWardsKilled = teamWardsKilled;
    }

    public void setTeamWardsPlaced(int teamWardsPlaced) {
        this.teamWardsPlaced = teamWardsPlaced;
    }
}
