/*
 * Filter choice with a display name and a checked flag; checked is false until setChecked changes
 * it.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 战绩筛选项
 */
public class LOLFilterBean extends BaseBean {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
