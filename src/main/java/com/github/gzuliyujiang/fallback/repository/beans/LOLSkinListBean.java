/*
 * Groups a champion with its skins: an owned flag, an id, a nested champion bean and a list of
 * LOLSkinItemBean entries, each of which carries its own owned flag. JSON text becomes one group
 * or a list of groups through the JsonParser singleton. The keyed factories first open a
 * JSONObject and parse only the value under the key.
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
public class LOLSkinListBean extends BaseBean {
    @SerializedName("owned")
    private boolean owned;
    private LOLChampionBean champion;
    @SerializedName("id")
    private String id;
    /**
     * The field is typed with the element bean, so a reflection-based parse can build the nested
     * skin entries in the same pass; the list stays null until set.
     */
    @SerializedName("skins")
    private List<LOLSkinItemBean> skins;
    public static List<LOLSkinListBean> arrayFromData(String str){

        Type listType = new TypeToken<ArrayList<LOLSkinListBean>>(){}.getType();

        return (List) JsonParser.getInstance().fromJson(str, listType);
    }

    public static LOLSkinListBean objectFromData(String str) {

        return JsonParser.getInstance().fromJson(str, LOLSkinListBean.class);
    }

    public LOLChampionBean getChampion() {
        return champion;
    }

    public String getId() {
        return id;
    }

    public List<LOLSkinItemBean> getSkins() {
        return skins;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setChampion(LOLChampionBean champion) {
        this.champion = champion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public void setSkins(List<LOLSkinItemBean> skins) {
        this.skins = skins;
    }

    /**
     * A missing key, or text that is not a JSON object, throws JSONException before the parser
     * runs.
     */
    public static LOLSkinListBean objectFromData(String str, String key) throws JSONException {

        JSONObject jsonObject = new JSONObject(str);

        return JsonParser.getInstance().fromJson(jsonObject.getString(key), LOLSkinListBean.class);
    }

    public static List<LOLSkinListBean> arrayFromData(String str, String key) throws JSONException{

        JSONObject jsonObject = new JSONObject(str);

        Type listType = new TypeToken<ArrayList<LOLSkinListBean>>(){}.getType();

        return (List) JsonParser.getInstance().fromJson(jsonObject.getString(key), listType);

    }
}
