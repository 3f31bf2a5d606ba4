package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class TFTRankedBean extends BaseBean {

    private String tier;
    private String division;

    public String getTier() {
        return tier;
    }

    public String getDivision() {
        return division;
    }

}
