/*
 * Models one game entry identified by the pair gameCode plus areaServiceId. These two fields alone
 * drive equals and hashCode, so entries match in collections whatever their other fields hold.
 * Most members are plain accessors, but getYuelunAreaName resolves a display name lazily and
 * writes the result back into the object. toString prints only the key fields and that resolved
 * name in place of BaseBean's JSON, so calling it can also fill in yuelunAreaName.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import text.Strings;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * 游戏列表数据模型
 */
@Keep
public class GameItemBean extends BaseBean {
    private String gameCode;
    private String areaServiceId;
    private String areaServiceCode;
    private String areaServiceName;
    private String yuelunAreaId;
    private String yuelunAreaName;
    /**
     * Candidate areas; when no name is set, the first entry supplies both the area id and the area
     * name.
     */
    private List<YueLunAreaBean> yuelunGameAreaList;
    private String yuelunGameId;
    private String gameName;
    private String logoUrl;
    private String logoBackground;
    private String logoSmall;
    private String androidPackageName;
    private String downUrl;
    private String gameFileDisplaySize;
    private String gameDesc;
    private String detailBackground;
    private String commentScore;
    private String gameLable;

    /**
     * savedPath and running take no part in equals or hashCode, so changing them leaves an entry
     * at the same place in a hash-based set.
     */
    private String savedPath;
    private boolean running = false;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof accepts subclasses, so a GameDetailBean can equal a plain GameItemBean with
        // the same keys; a null argument fails this test and yields false.
        if (!(obj instanceof GameItemBean)) return false;
        GameItemBean item = (GameItemBean) obj;
        // TextUtils.equals treats two nulls as equal, so two entries that both lack a key still
        // compare equal on that key.
        return TextUtils.equals(gameCode, item.gameCode)
                && TextUtils.equals(areaServiceId, item.areaServiceId);
    }

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public String getAreaServiceCode() {
        return areaServiceCode;
    }

    public String getAreaServiceId() {
        return areaServiceId;
    }

    public String getAreaServiceName() {
        return areaServiceName;
    }

    public String getCommentScore() {
        return commentScore;
    }

    public String getDetailBackground() {
        return detailBackground;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getGameCode() {
        return gameCode;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public String getGameFileDisplaySize() {
        return gameFileDisplaySize;
    }

    public String getGameLable() {
        return gameLable;
    }

    @Deprecated
    public String getGameName() {
        return gameName;
    }

    public String getLogoBackground() {
        return logoBackground;
    }

    public String getLogoSmall() {
        return logoSmall;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getYuelunAreaId() {
        return yuelunAreaId;
    }

    /**
     * Resolves the area name in three steps and stores it in yuelunAreaName. A non-empty name
     * already set wins. Otherwise the first entry of yuelunGameAreaList overwrites both the id and
     * the name. Otherwise the id is mapped to a label. Later calls return the stored name at once,
     * so changing yuelunAreaId afterwards has no effect unless the name is cleared first.
     */
    @NonNull
    public String getYuelunAreaName() {
        // An empty string counts as unset, the same as null.
        if (!TextUtils.isEmpty(yuelunAreaName)) {
            return yuelunAreaName;
        }
        // Only the first list entry is used; the rest are ignored.
        if (yuelunGameAreaList != null && yuelunGameAreaList.size() > 0) {
            YueLunAreaBean area = yuelunGameAreaList.get(0);
            // Replaces any id already set, so the list takes priority over a previously assigned
            // yuelunAreaId.
            yuelunAreaId = area.getYuelunAreaId();
            yuelunAreaName = area.getYuelunAreaName();
            return yuelunAreaName;
        }
        // get yuelun area name by area value, 2=港服、3=台服、4=日服、5=韩服、6=东南亚服、7=美服、8=欧服、13=俄罗斯服
        //noinspection ConstantConditions
        switch (String.valueOf(yuelunAreaId)) {
            case "1":
                // 1=国服
                yuelunAreaName = "国服";
                break;
            case "2":
                yuelunAreaName = "港服";
                break;
            case "3":
                yuelunAreaName = "台服";
                break;
            case "4":
                yuelunAreaName = "日服";
                break;
            case "5":
                yuelunAreaName = "韩服";
                break;
            case "6":
                yuelunAreaName = "东南亚服";
                break;
            case "7":
                yuelunAreaName = "美服";
                break;
            case "8":
                yuelunAreaName = "欧服";
                break;
            case "13":
                yuelunAreaName = "俄罗斯服";
                break;
            // String.valueOf above turns a null id into the text "null", so the switch never gets
            // a null (which would throw) and a null id ends up here. Any unlisted id gets the
            // generic prefix followed by the id; for example, id "9" yields "区服9".
            default:
                yuelunAreaName = Strings.newBuilder("区服").append(yuelunAreaId).toString();
                break;
        }
        // Every branch leaves a non-empty label, so the next call returns at the first check.
        return yuelunAreaName;
    }

    public List<YueLunAreaBean> getYuelunGameAreaList() {
        return yuelunGameAreaList;
    }

    public String getYuelunGameId() {
        return yuelunGameId;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries share a hash;
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new String[]{gameCode, areaServiceId});
    }

    public boolean isRunning() {
        return running;
    }

    public void setAndroidPackageName(String androidPackageName) {
        this.androidPackageName = androidPackageName;
    }

    public void setAreaServiceCode(String areaServiceCode) {
        this.areaServiceCode = areaServiceCode;
    }

    public void setAreaServiceId(String areaServiceId) {
        this.areaServiceId = areaServiceId;
    }

    public void setAreaServiceName(String areaServiceName) {
        this.areaServiceName = areaServiceName;
    }

    public void setCommentScore(String commentScore) {
        this.commentScore = commentScore;
    }

    public void setDetailBackground(String detailBackground) {
        this.detailBackground = detailBackground;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setGameFileDisplaySize(String gameFileDisplaySize) {
        this.gameFileDisplaySize = gameFileDisplaySize;
    }

    public void setGameLable(String gameLable) {
        this.gameLable = gameLable;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setLogoBackground(String logoBackground) {
        this.logoBackground = logoBackground;
    }

    public void setLogoSmall(String logoSmall) {
        this.logoSmall = logoSmall;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public void setYuelunAreaId(String yuelunAreaId) {
        this.yuelunAreaId = yuelunAreaId;
    }

    public void setYuelunAreaName(String yuelunAreaName) {
        this.yuelunAreaName = yuelunAreaName;
    }

    public void setYuelunGameAreaList(List<YueLunAreaBean> yuelunGameAreaList) {
        this.yuelunGameAreaList = yuelunGameAreaList;
    }

    public void setYuelunGameId(String yuelunGameId) {
        this.yuelunGameId = yuelunGameId;
    }

    @NonNull
    @Override
    public String toString() {
        // yuelunAreaId is appended before getYuelunAreaName runs, so when the area list supplies a
        // new id, the printed id is the earlier value while the object itself now holds the new
        // one.
        return Strings.newBuilder("{")
                .append("areaServiceId='").append(areaServiceId).append('\'')
                .append(", gameCode='").append(gameCode).append('\'')
                .append(", yuelunAreaId='").append(yuelunAreaId).append('\'')
                .append(", yuelunAreaName='").append(getYuelunAreaName()).append('\'')
                .append('}').toString();
    }

}
