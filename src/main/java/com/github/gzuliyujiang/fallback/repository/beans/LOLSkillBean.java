/*
 * Holds one skill's name, description, image reference and key as plain strings, with getters and
 * setters only.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LOLSkillBean extends BaseBean {

    private String description;
    private String name;
    /**
     * Stored as given; nothing here resolves or validates the image reference, and every field
     * stays null until set.
     */
    private String skillImg;
    private String skillKey;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getSkillImg() {
        return skillImg;
    }

    public String getSkillKey() {
        return skillKey;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkillImg(String skillImg) {
        this.skillImg = skillImg;
    }

    public void setSkillKey(String skillKey) {
        this.skillKey = skillKey;
    }
}
