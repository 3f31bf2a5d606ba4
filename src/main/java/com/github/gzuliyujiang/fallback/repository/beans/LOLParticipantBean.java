/*
 * Describes one player's part in a match: participant number, team, champion, two spell ids,
 * highest tier, and nested player, stats and timeline objects. It is a plain data holder, and it
 * stores and returns the nested beans by reference.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 比赛选手信息Bean
 *
 */
@Keep
public class LOLParticipantBean extends BaseBean {
    /**
     * An int that reads 0 when never set, while teamId and championId are strings that need equals
     * for comparison.
     */
    private int participantId;
    private String teamId;
    private String championId;
    /**
     * The two spell slots are independent fields, and nothing stops both from holding the same id.
     */
    private String spell1Id;
    private String spell2Id;
    private String highestAchievedSeasonTier;
    /**
     * The nested beans are null until set, so callers reading player, stats or timeline need a
     * null check.
     */
    private LOLPlayerBean player;
    private LOLStatBean stats;
    private LOLTimelineBean timeline;


    public String getChampionId() {
        return championId;
    }

    public String getHighestAchievedSeasonTier() {
        return highestAchievedSeasonTier;
    }

    public int getParticipantId() {
        return participantId;
    }

    public LOLPlayerBean getPlayer() {
        return player;
    }

    public String getSpell1Id() {
        return spell1Id;
    }

    public String getSpell2Id() {
        return spell2Id;
    }

    public LOLStatBean getStats() {
        return stats;
    }

    public String getTeamId() {
        return teamId;
    }

    public LOLTimelineBean getTimeline() {
        return timeline;
    }

    public void setChampionId(String championId) {
        this.championId = championId;
    }

    public void setHighestAchievedSeasonTier(String highestAchievedSeasonTier) {
        this.highestAchievedSeasonTier = highestAchievedSeasonTier;
    }

    public void setParticipantId(int participantId) {
        this.participantId = participantId;
    }

    public void setPlayer(LOLPlayerBean player) {
        this.player = player;
    }

    public void setSpell1Id(String spell1Id) {
        this.spell1Id = spell1Id;
    }

    public void setSpell2Id(String spell2Id) {
        this.spell2Id = spell2Id;
    }

    public void setStats(LOLStatBean stats) {
        this.stats = stats;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTimeline(LOLTimelineBean timeline) {
        this.timeline = timeline;
    }
}
