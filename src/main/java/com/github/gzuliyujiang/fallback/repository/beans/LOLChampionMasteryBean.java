/*
 * Carries one champion's mastery record for a player and turns JSON text into such records. Four
 * static helpers pass the shared JsonParser instance either a JSON string or the value found under
 * a key of an outer JSON object. The parser is given either this class or a list type built from a
 * TypeToken. The annotated fields name their JSON keys explicitly, so a field can be renamed
 * without changing which key is read.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonParser;
import com.google.gson.reflect.TypeToken;

/**
 * 英雄熟练度Bean
 *
 */
@Keep
public class LOLChampionMasteryBean extends BaseBean {
    @SerializedName("championId")
    private String championId;
    @SerializedName("championLevel")
    private int championLevel;
    @SerializedName("championPoints")
    private int championPoints;
    @SerializedName("championPointsSinceLastLevel")
    private int championPointsSinceLastLevel;
    @SerializedName("championPointsUntilNextLevel")
    private int championPointsUntilNextLevel;
    /**
     * A primitive, so it reads false when the JSON omits it, just as the int counters read 0.
     */
    @SerializedName("chestGranted")
    private boolean chestGranted;
    @SerializedName("formattedChampionPoints")
    private String formattedChampionPoints;
    @SerializedName("formattedMasteryGoal")
    private String formattedMasteryGoal;
    @SerializedName("highestGrade")
    private String highestGrade;
    @SerializedName("lastPlayTime")
    private String lastPlayTime;
    @SerializedName("playerId")
    private String playerId;
    @SerializedName("tokensEarned")
    private int tokensEarned;
    /**
     * Unlike the fields above, it has no SerializedName annotation, so its key follows the field
     * name rather than a fixed string.
     */
    private LOLChampionBean champion;

    /**
     * The anonymous TypeToken subclass captures the full generic type
     * ArrayList<LOLChampionMasteryBean>, which a plain class literal cannot express. The raw List
     * cast then hands that result back as the declared list type.
     */
    public static List<LOLChampionMasteryBean> arrayFromData(String str) {
        Type listType = new TypeToken<ArrayList<LOLChampionMasteryBean>>() {
        }.getType();
        return (List) JsonParser.getInstance().fromJson(str, listType);
    }

    /**
     * Parses str as a single JSON object into this class.
     */
    public static LOLChampionMasteryBean objectFromData(String str) {
        return JsonParser.getInstance().fromJson(str, LOLChampionMasteryBean.class);
    }

    public LOLChampionBean getChampion() {
        return champion;
    }

    public String getChampionId() {
        return championId;
    }

    public int getChampionLevel() {
        return championLevel;
    }

    public int getChampionPoints() {
        return championPoints;
    }

    public int getChampionPointsSinceLastLevel() {
        return championPointsSinceLastLevel;
    }

    public int getChampionPointsUntilNextLevel() {
        return championPointsUntilNextLevel;
    }

    public String getFormattedChampionPoints() {
        return formattedChampionPoints;
    }

    public String getFormattedMasteryGoal() {
        return formattedMasteryGoal;
    }

    public String getHighestGrade() {
        return highestGrade;
    }

    public String getLastPlayTime() {
        return lastPlayTime;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getTokensEarned() {
        return tokensEarned;
    }

    public boolean isChestGranted() {
        return chestGranted;
    }

    public void setChampion(LOLChampionBean champion) {
        this.champion = champion;
    }

    public void setChampionId(String championId) {
        this.championId = championId;
    }

    public void setChampionLevel(int championLevel) {
        this.championLevel = championLevel;
    }

    public void setChampionPoints(int championPoints) {
        this.championPoints = championPoints;
    }

    public void setChampionPointsSinceLastLevel(int championPointsSinceLastLevel) {
        this.championPointsSinceLastLevel = championPointsSinceLastLevel;
    }

    public void setChampionPointsUntilNextLevel(int championPointsUntilNextLevel) {
        this.championPointsUntilNextLevel = championPointsUntilNextLevel;
    }

    public void setChestGranted(boolean chestGranted) {
        this.chestGranted = chestGranted;
    }

    public void setFormattedChampionPoints(String formattedChampionPoints) {
        this.formattedChampionPoints = formattedChampionPoints;
    }

    public void setFormattedMasteryGoal(String formattedMasteryGoal) {
        this.formattedMasteryGoal = formattedMasteryGoal;
    }

    public void setHighestGrade(String highestGrade) {
        this.highestGrade = highestGrade;
    }

    public void setLastPlayTime(String lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setTokensEarned(int tokensEarned) {
        this.tokensEarned = tokensEarned;
    }

    /**
     * Parses str as an outer JSON object and hands the value under key to the parser. For example,
     * with key data, whatever str holds under data is what gets parsed. getString throws
     * JSONException when key is absent, and the outer parse throws it when str is not a JSON
     * object.
     */
    public static LOLChampionMasteryBean objectFromData(String str, String key) throws JSONException {
        JSONObject jsonObject = new JSONObject(str);
        return JsonParser.getInstance().fromJson(jsonObject.getString(key), LOLChampionMasteryBean.class);
    }

    /**
     * Does the same lookup as the keyed objectFromData, but parses the value under key with the
     * list type, so that value should hold a JSON array.
     */
    public static List<LOLChampionMasteryBean> arrayFromData(String str, String key) throws JSONException {
        JSONObject jsonObject = new JSONObject(str);
        Type listType = new TypeToken<ArrayList<LOLChampionMasteryBean>>() {
        }.getType();
        return (List) JsonParser.getInstance().fromJson(jsonObject.getString(key), listType);
    }
}
