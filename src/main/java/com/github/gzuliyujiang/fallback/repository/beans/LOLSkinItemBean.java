/*
 * Describes one skin entry: an owned flag, the champion id, the entry id, and nested champion and
 * skin-image beans. Static factories turn JSON text into one entry or a list through the
 * JsonParser singleton. The keyed variants first read the text as a JSONObject and parse only the
 * value under the given key.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

import json.JsonParser;

@Keep
public class LOLSkinItemBean extends BaseBean {
    /**
     * This is a primitive boolean, so an absent owned key leaves it false, the same as an explicit
     * false.
     */
    @SerializedName("owned")
    private boolean owned;
    private LOLChampionBean champion;
    private LOLSkinUrlBean skin;
    @SerializedName("championId")
    private String championId;
    @SerializedName("id")
    private String id;
    public static List<LOLSkinItemBean> arrayFromData(String str){

        Type listType = new TypeToken<ArrayList<LOLSkinItemBean>>(){}.getType();

        return (List) JsonParser.getInstance().fromJson(str, listType);
    }

    public static LOLSkinItemBean objectFromData(String str) {

        return JsonParser.getInstance().fromJson(str, LOLSkinItemBean.class);
    }

    public LOLChampionBean getChampion() {
        return champion;
    }

    public String getChampionId() {
        return championId;
    }

    public String getId() {
        return id;
    }

    public LOLSkinUrlBean getSkin() {
        return skin;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setChampion(LOLChampionBean champion) {
        this.champion = champion;
    }

    public void setChampionId(String championId) {
        this.championId = championId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public void setSkin(LOLSkinUrlBean skin) {
        this.skin = skin;
    }

    public static LOLSkinItemBean objectFromData(String str, String key) throws JSONException {

        JSONObject jsonObject = new JSONObject(str);

        return JsonParser.getInstance().fromJson(jsonObject.getString(key), LOLSkinItemBean.class);
    }

    /**
     * Throws JSONException when str is not an object or lacks key; for example, {"skins":[...]}
     * with key skins parses just the array.
     */
    public static List<LOLSkinItemBean> arrayFromData(String str, String key) throws JSONException{

        JSONObject jsonObject = new JSONObject(str);

        Type listType = new TypeToken<ArrayList<LOLSkinItemBean>>(){}.getType();

        return (List) JsonParser.getInstance().fromJson(jsonObject.getString(key), listType);

    }
}
