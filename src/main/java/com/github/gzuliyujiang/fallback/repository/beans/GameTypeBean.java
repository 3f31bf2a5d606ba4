/*
 * A category tag holding a name and a checked flag. Both have setters, so a list of tags can carry
 * each tag's selection state.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 游戏类别标签
 */
@Keep
public class GameTypeBean extends BaseBean {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
