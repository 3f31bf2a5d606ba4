/*
 * Holds one trait entry and is extended by TFTTraitRaceBean, which adds a raceId; it keeps a name,
 * alias, image path, text and a level, with getters and setters that do no checks.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class TFTTraitItemBean extends BaseBean {

    private String name;
    private String alias;
    private String imagePath;
    private String introduce;
    /**
     * Typed as Object, so any value can be stored and callers must check its runtime type before
     * use.
     */
    private Object level;

    public String getAlias() {
        return alias;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIntroduce() {
        return introduce;
    }

    public Object getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }
}
