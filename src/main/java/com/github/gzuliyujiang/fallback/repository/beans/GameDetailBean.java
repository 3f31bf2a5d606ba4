/*
 * Extends the game list item with detail-page data: ids, type, counters, video, publish date,
 * merchant, tips, description, three lists (profiles, screenshots, similar games) and several
 * download links. It inherits equals and hashCode from GameItemBean, so two details compare equal
 * when gameCode and areaServiceId match, whatever their other fields hold.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 游戏详情数据模型
 */
@Keep
public class GameDetailBean extends GameItemBean {
    /**
     * gameId is separate from the inherited gameCode and takes no part in equals or hashCode.
     */
    private String gameId;
    private int gameType;
    /**
     * scoreEnable and gameType are raw ints with no named constants here.
     */
    private int scoreEnable;
    private int clickCount;
    private String gameVideo;
    private String publishDate;
    private String merchantName;
    private String gameTips;
    /**
     * description is its own field, independent of the inherited gameDesc.
     */
    private String description;
    /**
     * The three lists are public as well as exposed through accessors, so code can read or replace
     * them directly and bypass the setters.
     */
    public List<GameProfileBean> profileList;
    public List<GameScreenshotBean> photoList;
    public List<GameItemBean> similarGameList;

    /**
     * Five download-related strings are kept side by side, and this one is also distinct from the
     * inherited downUrl; its getter is marked deprecated, and choosing among the links is left to
     * callers.
     */
    private String downloadUrl;
    private String panDownUrl;
    /**
     * panDownPassword goes with panDownUrl; both are stored exactly as given.
     */
    private String panDownPassword;
    private String otherDownUrl;
    private String otherDownloadUrl;

    public int getClickCount() {
        return clickCount;
    }

    public String getDescription() {
        return description;
    }

    @Deprecated
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameTips() {
        return gameTips;
    }

    public int getGameType() {
        return gameType;
    }

    public String getGameVideo() {
        return gameVideo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getOtherDownUrl() {
        return otherDownUrl;
    }

    public String getOtherDownloadUrl() {
        return otherDownloadUrl;
    }

    public String getPanDownPassword() {
        return panDownPassword;
    }

    public String getPanDownUrl() {
        return panDownUrl;
    }

    public List<GameScreenshotBean> getPhotoList() {
        return photoList;
    }

    public List<GameProfileBean> getProfileList() {
        return profileList;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public int getScoreEnable() {
        return scoreEnable;
    }

    public List<GameItemBean> getSimilarGameList() {
        return similarGameList;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameTips(String gameTips) {
        this.gameTips = gameTips;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGameVideo(String gameVideo) {
        this.gameVideo = gameVideo;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOtherDownUrl(String otherDownUrl) {
        this.otherDownUrl = otherDownUrl;
    }

    public void setOtherDownloadUrl(String otherDownloadUrl) {
        this.otherDownloadUrl = otherDownloadUrl;
    }

    public void setPanDownPassword(String panDownPassword) {
        this.panDownPassword = panDownPassword;
    }

    public void setPanDownUrl(String panDownUrl) {
        this.panDownUrl = panDownUrl;
    }

    public void setPhotoList(List<GameScreenshotBean> photoList) {
        this.photoList = photoList;
    }

    public void setProfileList(List<GameProfileBean> profileList) {
        this.profileList = profileList;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setScoreEnable(int scoreEnable) {
        this.scoreEnable = scoreEnable;
    }

    public void setSimilarGameList(List<GameItemBean> similarGameList) {
        this.similarGameList = similarGameList;
    }

}
