/*
 * Plain holder for one ranked queue record: tier and division strings, league points, win and loss
 * counts, provisional-game state and previous-season results, with getters and setters and no
 * logic.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LOLRankedItemBean extends BaseBean {


    /**
     * All text fields are stored as received; tier, division and queueType are not checked against
     * any set of values.
     */
    private String division;
    /**
     * Defaults to false when never set; under a Gson mapping, the field name isProvisional is also
     * the JSON key.
     */
    private boolean isProvisional;
    /**
     * Integer fields default to 0 when their key is absent, so a 0 here cannot be told apart from
     * missing data.
     */
    private int leaguePoints;
    /**
     * wins and losses are raw counts; a rate built from them, such as 30 wins and 20 losses giving
     * 30/50 = 60%, needs a guard for the case where both are 0.
     */
    private int losses;
    /**
     * Kept as text; nothing here splits it into per-game results.
     */
    private String miniSeriesProgress;
    private String previousSeasonAchievedDivision;
    private String previousSeasonAchievedTier;
    private String previousSeasonEndDivision;
    private String previousSeasonEndTier;
    /**
     * The threshold and the remaining count are stored separately; nothing here keeps remaining at
     * or below the threshold.
     */
    private int provisionalGameThreshold;
    private int provisionalGamesRemaining;
    private String queueType;
    private int ratedRating;
    private String ratedTier;
    private String tier;
    private int wins;

    public String getDivision() {
        return division;
    }

    /**
     * Uses a get prefix rather than is, so the accessor name matches the field name isProvisional.
     */
    public boolean getIsProvisional() {
        return isProvisional;
    }

    public int getLeaguePoints() {
        return leaguePoints;
    }

    public int getLosses() {
        return losses;
    }

    public String getMiniSeriesProgress() {
        return miniSeriesProgress;
    }

    public String getPreviousSeasonAchievedDivision() {
        return previousSeasonAchievedDivision;
    }

    public String getPreviousSeasonAchievedTier() {
        return previousSeasonAchievedTier;
    }

    public String getPreviousSeasonEndDivision() {
        return previousSeasonEndDivision;
    }

    public String getPreviousSeasonEndTier() {
        return previousSeasonEndTier;
    }

    public int getProvisionalGameThreshold() {
        return provisionalGameThreshold;
    }

    public int getProvisionalGamesRemaining() {
        return provisionalGamesRemaining;
    }

    public String getQueueType() {
        return queueType;
    }

    public int getRatedRating() {
        return ratedRating;
    }

    public String getRatedTier() {
        return ratedTier;
    }

    public String getTier() {
        return tier;
    }

    public int getWins() {
        return wins;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setIsProvisional(boolean isProvisional) {
        this.isProvisional = isProvisional;
    }

    public void setLeaguePoints(int leaguePoints) {
        this.leaguePoints = leaguePoints;
    }

    public void setLosses(int losses) {
        this.losses = losses;
    }

    public void setMiniSeriesProgress(String miniSeriesProgress) {
        this.miniSeriesProgress = miniSeriesProgress;
    }

    public void setPreviousSeasonAchievedDivision(String previousSeasonAchievedDivision) {
        this.previousSeasonAchievedDivision = previousSeasonAchievedDivision;
    }

    public void setPreviousSeasonAchievedTier(String previousSeasonAchievedTier) {
        this.previousSeasonAchievedTier = previousSeasonAchievedTier;
    }

    public void setPreviousSeasonEndDivision(String previousSeasonEndDivision) {
        this.previousSeasonEndDivision = previousSeasonEndDivision;
    }

    public void setPreviousSeasonEndTier(String previousSeasonEndTier) {
        this.previousSeasonEndTier = previousSeasonEndTier;
    }

    public void setProvisionalGameThreshold(int provisionalGameThreshold) {
        this.provisionalGameThreshold = provisionalGameThreshold;
    }

    public void setProvisionalGamesRemaining(int provisionalGamesRemaining) {
        this.provisionalGamesRemaining = provisionalGamesRemaining;
    }

    public void setQueueType(String queueType) {
        this.queueType = queueType;
    }

    public void setRatedRating(int ratedRating) {
        this.ratedRating = ratedRating;
    }

    public void setRatedTier(String ratedTier) {
        this.ratedTier = ratedTier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }
}
