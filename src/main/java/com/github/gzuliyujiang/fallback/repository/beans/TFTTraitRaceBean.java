/*
 * Adds a raceId string to the fields inherited from TFTTraitItemBean, with no further behaviour of
 * its own.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class TFTTraitRaceBean extends TFTTraitItemBean {

    private String raceId;

    public String getRaceId() {
        return raceId;
    }

    public void setRaceId(String raceId) {
        this.raceId = raceId;
    }
}
