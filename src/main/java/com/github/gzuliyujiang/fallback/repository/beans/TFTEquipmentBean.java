package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * An item worn by a unit in a match, built from the item id or name and the season's equipment data.
 */
@Keep
public class TFTEquipmentBean extends TFTRecEquipBean {

    private String tftVersion;
    private String alias;

    public void setTftVersion(String tftVersion) {
        this.tftVersion = tftVersion;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

}
