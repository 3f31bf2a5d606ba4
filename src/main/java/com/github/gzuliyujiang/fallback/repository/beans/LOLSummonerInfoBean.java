/*
 * Gathers one summoner's profile: identity and region strings, level and experience counters,
 * ranked stats by queue, the wallet, champion mastery entries, owned champion and skin groups, and
 * recent matches. It only stores these parts. Any nested bean or list is null until set, and the
 * int counters start at 0.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LOLSummonerInfoBean extends BaseBean {

    /**
     * The lists hold nested bean types directly, so a reflection-based parse of the profile can
     * fill the whole tree at once.
     */
    private List<LOLChampionMasteryBean> championMastery;
    /**
     * Typed as LOLSkinListBean, so each champion entry brings its own owned flag and full skin
     * list.
     */
    private List<LOLSkinListBean> champions;
    private String displayName;
    private List<LOLMatchItemBean> matches;
    /**
     * Level progress is stored as three separate ints; nothing here recomputes the percentage from
     * the experience fields, so the values can disagree.
     */
    private int percentCompleteForNextLevel;
    /**
     * A string id rather than an image; turning it into an image is left to callers.
     */
    private String profileIconId;
    private String puuid;
    /**
     * Per-queue ranked records sit one level down, so reaching solo-queue data takes
     * getRankedStats().getRANKED_SOLO_5x5(), and either step may return null.
     */
    private LOLRankedStatsBean rankedStats;
    private String region;
    private String regionName;
    private String rsoPlatformId;
    private String summonerId;
    /**
     * A plain int that defaults to 0, which cannot be told apart from a missing level.
     */
    private int summonerLevel;
    /**
     * A nested bean that stays null when absent.
     */
    private LOLWalletBean wallet;
    private int xpSinceLastLevel;
    private int xpUntilNextLevel;

    public List<LOLChampionMasteryBean> getChampionMastery() {
        return championMastery;
    }

    public List<LOLSkinListBean> getChampions() {
        return champions;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<LOLMatchItemBean> getMatches() {
        return matches;
    }

    public int getPercentCompleteForNextLevel() {
        return percentCompleteForNextLevel;
    }

    public String getProfileIconId() {
        return profileIconId;
    }

    public String getPuuid() {
        return puuid;
    }

    public LOLRankedStatsBean getRankedStats() {
        return rankedStats;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRsoPlatformId() {
        return rsoPlatformId;
    }

    public String getSummonerId() {
        return summonerId;
    }

    public int getSummonerLevel() {
        return summonerLevel;
    }

    public LOLWalletBean getWallet() {
        return wallet;
    }

    public int getXpSinceLastLevel() {
        return xpSinceLastLevel;
    }

    public int getXpUntilNextLevel() {
        return xpUntilNextLevel;
    }

    public void setChampionMastery(List<LOLChampionMasteryBean> championMastery) {
        this.championMastery = championMastery;
    }

    public void setChampions(List<LOLSkinListBean> champions) {
        this.champions = champions;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMatches(List<LOLMatchItemBean> matches) {
        this.matches = matches;
    }

    public void setPercentCompleteForNextLevel(int percentCompleteForNextLevel) {
        this.percentCompleteForNextLevel = percentCompleteForNextLevel;
    }

    public void setProfileIconId(String profileIconId) {
        this.profileIconId = profileIconId;
    }

    public void setPuuid(String puuid) {
        this.puuid = puuid;
    }

    public void setRankedStats(LOLRankedStatsBean rankedStats) {
        this.rankedStats = rankedStats;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRsoPlatformId(String rsoPlatformId) {
        this.rsoPlatformId = rsoPlatformId;
    }

    public void setSummonerId(String summonerId) {
        this.summonerId = summonerId;
    }

    public void setSummonerLevel(int summonerLevel) {
        this.summonerLevel = summonerLevel;
    }

    public void setWallet(LOLWalletBean wallet) {
        this.wallet = wallet;
    }

    public void setXpSinceLastLevel(int xpSinceLastLevel) {
        this.xpSinceLastLevel = xpSinceLastLevel;
    }

    public void setXpUntilNextLevel(int xpUntilNextLevel) {
        this.xpUntilNextLevel = xpUntilNextLevel;
    }

}
