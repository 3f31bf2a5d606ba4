/*
 * Holds two integer balances, ip and rp, and offers static helpers that turn JSON text into one
 * wallet or a list of wallets through the shared JsonParser. The keyed variants first parse the
 * text with org.json and pass only the value found under the given key on to that parser.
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
public class LOLWalletBean extends BaseBean {

    @SerializedName("ip")
    private int ip;
    @SerializedName("rp")
    private int rp;

    public static List<LOLWalletBean> arrayFromData(String str) {

        // The anonymous TypeToken subclass captures ArrayList<LOLWalletBean> at runtime despite
        // type erasure, which a plain class literal could not express; the cast on the result is
        // unchecked.
        Type listType = new TypeToken<ArrayList<LOLWalletBean>>() {
        }.getType();

        return (List<LOLWalletBean>) JsonParser.getInstance().fromJson(str, listType);
    }

    public static LOLWalletBean objectFromData(String str) {

        return JsonParser.getInstance().fromJson(str, LOLWalletBean.class);
    }

    public int getIp() {
        return ip;
    }

    public int getRp() {
        return rp;
    }

    public void setIp(int ip) {
        this.ip = ip;
    }

    public void setRp(int rp) {
        this.rp = rp;
    }

    /**
     * Throws JSONException when str is not a JSON object or has no entry under key.
     */
    public static LOLWalletBean objectFromData(String str, String key) throws JSONException {

        JSONObject jsonObject = new JSONObject(str);
        return JsonParser.getInstance().fromJson(jsonObject.getString(key), LOLWalletBean.class);
    }

    public static List<LOLWalletBean> arrayFromData(String str, String key) throws JSONException {

        JSONObject jsonObject = new JSONObject(str);
        Type listType = new TypeToken<ArrayList<LOLWalletBean>>() {
        }.getType();

        return (List<LOLWalletBean>) JsonParser.getInstance().fromJson(jsonObject.getString(key), listType);
    }
}
