/*
 * Holds two lists of article items, a banner list and an activities list, each read and written
 * through a plain getter and setter.
 */
package com.github.gzuliyujiang.fallback.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

import java.util.List;

@Keep
public class DataActivityBean extends BaseBean {
    /**
     * Both lists stay null until set, and the getters return the stored list reference without
     * copying it.
     */
    private List<ArticleItemBean> banner;
    private List<ArticleItemBean> activities;

    public List<ArticleItemBean> getActivities() {
        return activities;
    }

    public List<ArticleItemBean> getBanner() {
        return banner;
    }

    public void setActivities(List<ArticleItemBean> activities) {
        this.activities = activities;
    }

    public void setBanner(List<ArticleItemBean> banner) {
        this.banner = banner;
    }
}
