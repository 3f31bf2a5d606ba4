/*
 * Holds one position entry, made of a type string and a rate string, and builds one entry or a
 * list of entries from JSON text through the JsonParser singleton. The one-argument factories
 * parse the whole text. The keyed factories first open the text as a JSONObject and parse only the
 * value stored under the given key.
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
public class LOLPositionInfoV2Bean extends BaseBean {


    @SerializedName("positionType")
    private String positionType;
    /**
     * The JSON key is spelled positonRate, like the field; changing the annotation changes which
     * key fills this field.
     */
    @SerializedName("positonRate")
    private String positonRate;

    public static List<LOLPositionInfoV2Bean> arrayFromData(String str){

        // The anonymous TypeToken subclass keeps the ArrayList element type at runtime, which a
        // plain class literal would lose to erasure.
        Type listType = new TypeToken<ArrayList<LOLPositionInfoV2Bean>>(){}.getType();

        return (List) JsonParser.getInstance().fromJson(str, listType);
    }

    public static LOLPositionInfoV2Bean objectFromData(String str) {

        return JsonParser.getInstance().fromJson(str, LOLPositionInfoV2Bean.class);
    }

    public String getPositionType() {
        return positionType;
    }

    public String getPositonRate() {
        return positonRate;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public void setPositonRate(String positonRate) {
        this.positonRate = positonRate;
    }
    /**
     * Throws JSONException if str is not a JSON object or lacks key; for {"pos":{...}} and key
     * pos, only the inner object is parsed.
     */
    public static LOLPositionInfoV2Bean objectFromData(String str, String key) throws JSONException {

        JSONObject jsonObject = new JSONObject(str);

        return JsonParser.getInstance().fromJson(jsonObject.getString(key), LOLPositionInfoV2Bean.class);
    }

    public static List<LOLPositionInfoV2Bean> arrayFromData(String str, String key) throws JSONException{

        JSONObject jsonObject = new JSONObject(str);

        Type listType = new TypeToken<ArrayList<LOLPositionInfoV2Bean>>(){}.getType();

        return (List) JsonParser.getInstance().fromJson(jsonObject.getString(key), listType);

    }
}
