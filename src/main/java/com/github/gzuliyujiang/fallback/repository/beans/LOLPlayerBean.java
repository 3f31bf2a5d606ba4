/*
 * Read-only player record with its id and name as strings. Ranked statistics sit in a nested bean
 * that is null when unset.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

/**
 * 比赛中的召唤师
 */
public class LOLPlayerBean extends BaseBean {
    private String summonerId;
    private String summonerName;
    private LOLRankedStatsBean rankedStats;

    public String getSummonerId() {
        return summonerId;
    }

    public String getSummonerName() {
        return summonerName;
    }

    public LOLRankedStatsBean getRankedStats() {
        return rankedStats;
    }
}
