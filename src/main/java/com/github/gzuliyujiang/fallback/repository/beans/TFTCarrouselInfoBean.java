/*
 * Pairs a TFTComponentBean with a TFTCarrouselItemBean and a shadow flag that defaults to false;
 * both object fields are null until set and are returned as stored.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class TFTCarrouselInfoBean extends BaseBean {
    private TFTComponentBean component;
    private TFTCarrouselItemBean item;
    private boolean shadow;

    public TFTComponentBean getComponent() {
        return component;
    }

    public TFTCarrouselItemBean getItem() {
        return item;
    }

    public boolean isShadow() {
        return shadow;
    }

    public void setComponent(TFTComponentBean component) {
        this.component = component;
    }

    public void setItem(TFTCarrouselItemBean item) {
        this.item = item;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }
}
