/*
 * Holds the full record of one match: identifiers (game_id, match_id, queue_id), timing
 * (game_datetime, game_length), version and set number, ranked status and rank, region details,
 * the summoner's ids and name, and the list of TFTParticipantBean participants. Every field has a
 * plain getter and setter that store and return values as given. Some field names use snake_case
 * and others camelCase, and they are kept exactly as written.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TFTBattleInfoBean extends BaseBean {

    /**
     * game_datetime is a String with no format fixed by this class, so any date handling must
     * parse it and choose a format itself.
     */
    private String game_datetime;
    private String game_id;
    /**
     * game_length is a double that stays 0.0 if never set; this class does not state its unit.
     */
    private double game_length;
    private String game_version;
    private String iconId;
    /**
     * isRanked is exposed through getIsRanked and setIsRanked rather than isRanked(), so JavaBeans
     * introspection sees a property named isRanked, not ranked.
     */
    private boolean isRanked;
    private String match_id;
    /**
     * participants is returned as the stored reference, so edits to that list change this object;
     * it is null until set.
     */
    private List<TFTParticipantBean> participants;
    private String queue_id;
    private String rankTier;
    /**
     * rankdivision is spelled in lower case, unlike rankTier, and its getter and setter follow
     * that spelling.
     */
    private String rankdivision;
    private String region;
    private String regionName;
    private String rsoPlatformId;
    private String summonerId;
    private String summonerName;
    private String summonerPUUID;
    private String tft_set_number;

    public String getGame_datetime() {
        return game_datetime;
    }

    public String getGame_id() {
        return game_id;
    }

    public double getGame_length() {
        return game_length;
    }

    public String getGame_version() {
        return game_version;
    }

    public String getIconId() {
        return iconId;
    }

    public boolean getIsRanked() {
        return isRanked;
    }

    public String getMatch_id() {
        return match_id;
    }

    public List<TFTParticipantBean> getParticipants() {
        return participants;
    }

    public String getQueue_id() {
        return queue_id;
    }

    public String getRankTier() {
        return rankTier;
    }

    public String getRankdivision() {
        return rankdivision;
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

    public String getSummonerName() {
        return summonerName;
    }

    public String getSummonerPUUID() {
        return summonerPUUID;
    }

    public String getTft_set_number() {
        return tft_set_number;
    }

    public void setGame_datetime(String game_datetime) {
        this.game_datetime = game_datetime;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_length(double game_length) {
        this.game_length = game_length;
    }

    public void setGame_version(String game_version) {
        this.game_version = game_version;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setIsRanked(boolean isRanked) {
        this.isRanked = isRanked;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setParticipants(List<TFTParticipantBean> participants) {
        this.participants = participants;
    }

    public void setQueue_id(String queue_id) {
        this.queue_id = queue_id;
    }

    public void setRankTier(String rankTier) {
        this.rankTier = rankTier;
    }

    public void setRankdivision(String rankdivision) {
        this.rankdivision = rankdivision;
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

    public void setSummonerName(String summonerName) {
        this.summonerName = summonerName;
    }

    public void setSummonerPUUID(String summonerPUUID) {
        this.summonerPUUID = summonerPUUID;
    }

    public void setTft_set_number(String tft_set_number) {
        this.tft_set_number = tft_set_number;
    }

}
