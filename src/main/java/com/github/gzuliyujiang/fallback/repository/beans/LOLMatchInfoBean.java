/*
 * Extends a match summary with full match detail: every participant, team statistics, the player's
 * kill, death, assist and multi-kill counts, rank tier and division, and the champion played. It
 * inherits the game ids, timing and result fields from LOLMatchItemBean, so a detail object can be
 * used wherever a summary is expected.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 比赛详细信息Bean
 *
 */
@Keep
public class LOLMatchInfoBean extends LOLMatchItemBean {
    private List<LOLParticipantBean> participants;//赛场选手
    private List<LOLTeamStatBean> teams;//队伍信息
    /**
     * These counters are stored as given, and nothing derives them from the participants' stats,
     * so the two can disagree.
     */
    private int pentaKills;//5杀
    private int quadraKills;//4杀
    private int tripleKills;//3杀
    private int assists;//助攻数
    private int deaths;//死亡数
    private int kills;//击杀数
    private String division;//当前段位阶段
    private String tier;//当前段位
    /**
     * Holds the full champion object, while the inherited championId holds only its identifier,
     * and nothing checks that the two match.
     */
    private LOLChampionBean champion;//英雄信息

    public int getAssists() {
        return assists;
    }

    public LOLChampionBean getChampion() {
        return champion;
    }

    public int getDeaths() {
        return deaths;
    }

    public String getDivision() {
        return division;
    }

    public int getKills() {
        return kills;
    }

    /**
     * Returns the stored list reference unchanged, or null if it was never set.
     */
    public List<LOLParticipantBean> getParticipants() {
        return participants;
    }

    public int getPentaKills() {
        return pentaKills;
    }

    public int getQuadraKills() {
        return quadraKills;
    }

    public List<LOLTeamStatBean> getTeams() {
        return teams;
    }

    public String getTier() {
        return tier;
    }

    public int getTripleKills() {
        return tripleKills;
    }

    public void setAssists(int assists) {
        this.assists = assists;
    }

    public void setChampion(LOLChampionBean champion) {
        this.champion = champion;
    }

    public void setDeaths(int deaths) {
        this.deaths = deaths;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setKills(int kills) {
        this.kills = kills;
    }

    public void setParticipants(List<LOLParticipantBean> participants) {
        this.participants = participants;
    }

    public void setPentaKills(int pentaKills) {
        this.pentaKills = pentaKills;
    }

    public void setQuadraKills(int quadraKills) {
        this.quadraKills = quadraKills;
    }

    public void setTeams(List<LOLTeamStatBean> teams) {
        this.teams = teams;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setTripleKills(int tripleKills) {
        this.tripleKills = tripleKills;
    }
}
