/*
 * Ties a champion id to its list of LOLPositionInfoV2Bean entries and builds one holder or a list
 * of holders from JSON text via the JsonParser singleton. Because positionInfo is typed with the
 * element bean, a reflection-based parse can fill the nested entries in the same pass. The keyed
 * factories first open the text as a JSONObject and parse only the value stored under the key.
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
public class LOLPositionListV2Bean extends BaseBean {

    @SerializedName("championId")
    private String championId;
    /**
     * Null until set or filled from a positionInfo key, so callers that iterate it need a null
     * check.
     */
    @SerializedName("positionInfo")
    private List<LOLPositionInfoV2Bean> positionInfo;


    public static List<LOLPositionListV2Bean> arrayFromData(String str){

        Type listType = new TypeToken<ArrayList<LOLPositionListV2Bean>>(){}.getType();

        return (List) JsonParser.getInstance().fromJson(str, listType);
    }

    public static LOLPositionListV2Bean objectFromData(String str) {

        return JsonParser.getInstance().fromJson(str, LOLPositionListV2Bean.class);
    }

    public String getChampionId() {
        return championId;
    }

    public List<LOLPositionInfoV2Bean> getPositionInfo() {
        return positionInfo;
    }

    public void setChampionId(String championId) {
        this.championId = championId;
    }

    public void setPositionInfo(List<LOLPositionInfoV2Bean> positionInfo) {
        this.positionInfo = positionInfo;
    }
    public static LOLPositionListV2Bean objectFromData(String str, String key) throws JSONException {

        JSONObject jsonObject = new JSONObject(str);

        return JsonParser.getInstance().fromJson(jsonObject.getString(key), LOLPositionListV2Bean.class);
    }

    /**
     * A missing key or input that is not a JSON object throws JSONException before any parsing;
     * for {"list":[...]} and key list, only the array is parsed.
     */
    public static List<LOLPositionListV2Bean> arrayFromData(String str, String key) throws JSONException{

        JSONObject jsonObject = new JSONObject(str);

        Type listType = new TypeToken<ArrayList<LOLPositionListV2Bean>>(){}.getType();

        return (List) JsonParser.getInstance().fromJson(jsonObject.getString(key), listType);

    }
}
