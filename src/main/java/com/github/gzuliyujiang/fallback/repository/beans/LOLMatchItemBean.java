/*
 * Summarises one game: ids, creation and upload times, duration, mode, type, version, queue,
 * champion, summoner, team, the win flag, a detail URL and an optional timeline. It is the base
 * class for LOLMatchInfoBean, which adds full match detail, and it is the element type of
 * LOLMatchListBean's data list.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * 对局信息Bean
 */
@Keep
public class LOLMatchItemBean extends BaseBean {
    private String gameId;//比赛id
    /**
     * This timestamp and uploadTime are kept as strings, so sorting or date math needs parsing
     * first.
     */
    private String gameCreation;//游戏创建时间戳
    /**
     * A plain int with no unit enforced by this class, reading 0 when never set.
     */
    private int gameDuration;//游戏时长
    private String gameMode;//游戏模式
    private String gameType;//游戏类型
    private String gameVersion;//游戏版本
    /**
     * The queue, champion, summoner and team ids are strings, so compare them with equals.
     */
    private String queueId;//队列id
    private String championId;//英雄id
    private String summonerId;//召唤师id
    private String teamId;//队伍id
    private String uploadTime;//上传时间
    /**
     * A primitive, so a bean never given a result reports false, which reads the same as a loss.
     */
    private boolean win;//是否赢得比赛
    private String infoUrl;//比赛详情url
    private LOLTimelineFrameBean gameTimelines;

    public String getChampionId() {
        return championId;
    }

    public String getGameCreation() {
        return gameCreation;
    }

    public int getGameDuration() {
        return gameDuration;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameMode() {
        return gameMode;
    }

    /**
     * The only accessor in this class marked Nullable, because the timeline may be absent, so
     * check it before reading its frames.
     */
    @Nullable
    public LOLTimelineFrameBean getGameTimelines() {
        return gameTimelines;
    }

    public String getGameType() {
        return gameType;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getQueueId() {
        return queueId;
    }

    public String getSummonerId() {
        return summonerId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public boolean isWin() {
        return win;
    }

    public void setChampionId(String championId) {
        this.championId = championId;
    }

    public void setGameCreation(String gameCreation) {
        this.gameCreation = gameCreation;
    }

    public void setGameDuration(int gameDuration) {
        this.gameDuration = gameDuration;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public void setGameTimelines(LOLTimelineFrameBean gameTimelines) {
        this.gameTimelines = gameTimelines;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public void setSummonerId(String summonerId) {
        this.summonerId = summonerId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setWin(boolean win) {
        this.win = win;
    }
}
