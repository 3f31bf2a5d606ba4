/*
 * Turns an arbitrary object into trait level rows and shows each row as a colored number beside
 * its text. The constructor serializes the object with JsonParser and reparses the result as a
 * JSONObject. It then adds one TFTTraitLevelBean per top-level key, with the key as the number and
 * that key's value as the text. onBindData picks the number's background and text color from a
 * fixed set of keys.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import androidx.annotation.NonNull;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTraitLevelBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import log.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonParser;

/**
 * <pre>
 *     desc   : 特性等级适配器
 * </pre>
 */
public class TFTTraitLevelAdapter extends RecyclerViewAdapter {

    public TFTTraitLevelAdapter(Object traitLevelObject) {
        super();
        // A null object gives an empty list and skips serialization entirely.
        if (traitLevelObject == null) {
            items = new ArrayList<>();
            return;
        }
        try {
            String jsonString = JsonParser.getInstance().toJson(traitLevelObject);
            // This throws JSONException when the serialized form is not a JSON object, for
            // instance an array. The catch below only logs it, and the adapter keeps whatever rows
            // were added before the failure, which is none in that case.
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keyIterator = jsonObject.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                TFTTraitLevelBean itemData = new TFTTraitLevelBean();
                // Keys arrive as strings such as "2", and onBindData matches them exactly.
                itemData.setNumber(key);
                itemData.setText(jsonObject.getString(key));
                items.add(itemData);
            }
            Logger.log(items);
        } catch (JSONException e) {
            Logger.log(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_trait_level;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object itemData) {
        TFTTraitLevelBean bean = (TFTTraitLevelBean) itemData;
        // The switch compares the whole key string. "2", "3", "4", "6", "8" and "9" each get their
        // own background, and any other key, such as "5" or "02", falls to the gray default. Only
        // "9" uses dark text; every other case uses white.
        switch (bean.getNumber()) {
            case "2":
                holder.setBackgroundColor(R.id.tft_trait_level_item_number, 0xFFFBBC00);
                holder.setTextColor(R.id.tft_trait_level_item_number, 0xFFFFFFFF);
                break;
            case "3":
                holder.setBackgroundColor(R.id.tft_trait_level_item_number, 0xFFAC6248);
                holder.setTextColor(R.id.tft_trait_level_item_number, 0xFFFFFFFF);
                break;
            case "4":
                holder.setBackgroundColor(R.id.tft_trait_level_item_number, 0xFFA1A1A1);
                holder.setTextColor(R.id.tft_trait_level_item_number, 0xFFFFFFFF);
                break;
            case "6":
                holder.setBackgroundColor(R.id.tft_trait_level_item_number, 0xFFC79900);
                holder.setTextColor(R.id.tft_trait_level_item_number, 0xFFFFFFFF);
                break;
            case "8":
                holder.setBackgroundColor(R.id.tft_trait_level_item_number, 0xFF88A8FF);
                holder.setTextColor(R.id.tft_trait_level_item_number, 0xFFFFFFFF);
                break;
            case "9":
                holder.setBackgroundColor(R.id.tft_trait_level_item_number, 0xFF67CBFF);
                holder.setTextColor(R.id.tft_trait_level_item_number, 0xFF474747);
                break;
            default:
                holder.setBackgroundColor(R.id.tft_trait_level_item_number, 0xFF999999);
                holder.setTextColor(R.id.tft_trait_level_item_number, 0xFFFFFFFF);
                break;
        }
        holder.setText(R.id.tft_trait_level_item_number, bean.getNumber());
        holder.setText(R.id.tft_trait_level_item_text, bean.getText());
    }

}
