package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * Little legend; the name may contain "&nbsp;".
 */
@Keep
public class TFTCompanionBean extends BaseBean {

    private String name;
    private int level;

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

}
