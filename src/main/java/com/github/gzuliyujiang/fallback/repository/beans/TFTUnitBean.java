package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TFTUnitBean extends BaseBean {

    private String character_id;
    private String display_name;
    private String name;
    private int tier;
    private int rarity;
    /**
     * Either item ids (numbers) or objects with a name.
     */
    private List<Object> items;

    public String getCharacter_id() {
        return character_id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getName() {
        return name;
    }

    public int getTier() {
        return tier;
    }

    public int getRarity() {
        return rarity;
    }

    public List<Object> getItems() {
        return items;
    }

}
