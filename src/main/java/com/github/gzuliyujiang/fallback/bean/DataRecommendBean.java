/*
 * Holds three article item lists, for a banner, announcements and hot activities, each with its
 * own getter and setter and no logic between them.
 */
package com.github.gzuliyujiang.fallback.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

import java.util.List;

@Keep
public class DataRecommendBean extends BaseBean {
    private List<ArticleItemBean> banner;
    private List<ArticleItemBean> announcement;
    private List<ArticleItemBean> hotActivity;

    public List<ArticleItemBean> getAnnouncement() {
        return announcement;
    }

    public List<ArticleItemBean> getBanner() {
        return banner;
    }

    public List<ArticleItemBean> getHotActivity() {
        return hotActivity;
    }

    public void setAnnouncement(List<ArticleItemBean> announcement) {
        this.announcement = announcement;
    }

    public void setBanner(List<ArticleItemBean> banner) {
        this.banner = banner;
    }

    public void setHotActivity(List<ArticleItemBean> hotActivity) {
        this.hotActivity = hotActivity;
    }
}
