/*
 * Describes one equipment item: its name, icon, text, price fields, maps, types, keywords and the
 * hero it suits. It is a plain data holder on BaseBean, and its only logic is storing and
 * returning each field.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LOLEquipmentItemBean extends BaseBean {
    /**
     * A plain int that reads 0 when never set, and nothing here keeps indexes unique across items.
     */
    private int index;
    private String tag;
    private String iconPath;
    private String name;
    /**
     * Price, total and sell are stored as strings, so arithmetic on them needs parsing first and
     * must handle text that is not a number.
     */
    private String price;
    private String itemId;
    private String description;
    private String plaintext;
    /**
     * Maps and types are lists of strings kept in the order supplied, and an unset list is null,
     * not empty.
     */
    private List<String> maps;
    /**
     * Typed as Object, as from is, so both can hold any shape, and callers must check the runtime
     * type before casting.
     */
    private Object into;
    private String keywords;
    private String suitHeroId;
    private Object from;
    private List<String> types;
    private String total;
    private String sell;

    public String getDescription() {
        return description;
    }

    /**
     * Returns whatever object was stored, with no conversion, so the casting rule on the into
     * field applies here too.
     */
    public Object getFrom() {
        return from;
    }

    public String getIconPath() {
        return iconPath;
    }

    public int getIndex() {
        return index;
    }

    public Object getInto() {
        return into;
    }

    public String getItemId() {
        return itemId;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<String> getMaps() {
        return maps;
    }

    public String getName() {
        return name;
    }

    public String getPlaintext() {
        return plaintext;
    }

    public String getPrice() {
        return price;
    }

    public String getSell() {
        return sell;
    }

    public String getSuitHeroId() {
        return suitHeroId;
    }

    public String getTag() {
        return tag;
    }

    public String getTotal() {
        return total;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrom(Object from) {
        this.from = from;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInto(Object into) {
        this.into = into;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMaps(List<String> maps) {
        this.maps = maps;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaintext(String plaintext) {
        this.plaintext = plaintext;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public void setSuitHeroId(String suitHeroId) {
        this.suitHeroId = suitHeroId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
