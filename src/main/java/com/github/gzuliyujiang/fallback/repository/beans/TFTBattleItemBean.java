/*
 * Holds the summary of one match in a list: timing, version and set number, ranked status and
 * rank, region, the summoner's name and puuid, and battleInfoCdn, with plain getters and setters.
 * Its fields mirror TFTBattleInfoBean in camelCase, but it has no participant list and no game,
 * queue or summoner id fields.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class TFTBattleItemBean extends BaseBean {
    private String battleInfoCdn;
    private String gameDatetime;
    /**
     * gameLength stays 0.0 and isRanked stays false when never set, so those defaults cannot be
     * told apart from real values.
     */
    private double gameLength;
    private String gameVersion;
    private String iconId;
    /**
     * getIsRanked returns a primitive, so it never yields null.
     */
    private boolean isRanked;
    private String matchId;
    private String rankDivision;
    private String rankTier;
    private String region;
    private String regionName;
    private String rsoPlatformId;
    private String summonerName;
    /**
     * summonerPuuid is camelCase here while TFTBattleInfoBean spells it summonerPUUID, so copying
     * between the two needs an explicit mapping.
     */
    private String summonerPuuid;
    /**
     * tftSetNumber is text; parse it before numeric comparison, since "10" sorts before "9" as a
     * string.
     */
    private String tftSetNumber;

    @Nullable
    public String getBattleInfoCdn() {
        return battleInfoCdn;
    }

    public String getGameDatetime() {
        return gameDatetime;
    }

    public double getGameLength() {
        return gameLength;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public String getIconId() {
        return iconId;
    }

    public boolean getIsRanked() {
        return isRanked;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getRankDivision() {
        return rankDivision;
    }

    public String getRankTier() {
        return rankTier;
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

    public String getSummonerName() {
        return summonerName;
    }

    public String getSummonerPuuid() {
        return summonerPuuid;
    }

    public String getTftSetNumber() {
        return tftSetNumber;
    }

    public void setBattleInfoCdn(String battleInfoCdn) {
        this.battleInfoCdn = battleInfoCdn;
    }

    public void setGameDatetime(String gameDatetime) {
        this.gameDatetime = gameDatetime;
    }

    public void setGameLength(double gameLength) {
        this.gameLength = gameLength;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setIsRanked(boolean isRanked) {
        this.isRanked = isRanked;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setRankDivision(String rankDivision) {
        this.rankDivision = rankDivision;
    }

    public void setRankTier(String rankTier) {
        this.rankTier = rankTier;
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

    public void setSummonerName(String summonerName) {
        this.summonerName = summonerName;
    }

    public void setSummonerPuuid(String summonerPuuid) {
        this.summonerPuuid = summonerPuuid;
    }

    public void setTftSetNumber(String tftSetNumber) {
        this.tftSetNumber = tftSetNumber;
    }
}
