package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * Recommended equipment of a chess piece; TFTEquipmentBean extends it for the items of a unit.
 */
@Keep
public class TFTRecEquipBean extends BaseBean {

    private String equipId;
    private String name;
    private String imagePath;
    private String effect;

    public String getEquipId() {
        return equipId;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getEffect() {
        return effect;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

}
