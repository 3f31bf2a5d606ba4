package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class TFTEquipInfoBean extends BaseBean {

    private String equipId;
    private String name;
    private String alias;
    private String imagePath;
    private String effect;

    public String getEquipId() {
        return equipId;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getEffect() {
        return effect;
    }

}
