/*
 * Read-only character entry holding an int level and an image path. @Keep stops the shrinker from
 * removing it.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class TFTCharacterBean extends BaseBean {

    private int level;
    private String imagePath;

    public int getLevel() {
        return level;
    }

    public String getImagePath() {
        return imagePath;
    }

}
