/*
 * Deprecated record pairing a position type with its rate, both stored as strings.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * @deprecated 阵容英雄上场率Bean
 */
@Keep
@Deprecated
public class LOLPositionInfoBean extends BaseBean {
    private String position_type;
    /**
     * Kept as text, so any numeric comparison of rates needs parsing first.
     */
    private String position_rate;

    public String getPosition_rate() {
        return position_rate;
    }

    public String getPosition_type() {
        return position_type;
    }

    public void setPosition_rate(String position_rate) {
        this.position_rate = position_rate;
    }

    public void setPosition_type(String position_type) {
        this.position_type = position_type;
    }
}
