/*
 * Holds one list of news article items behind a plain getter and setter; the list is null until
 * set.
 */
package com.github.gzuliyujiang.fallback.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

import java.util.List;

@Keep
public class DataNewsBean extends BaseBean {
    private List<ArticleItemBean> news;

    public List<ArticleItemBean> getNews() {
        return news;
    }

    public void setNews(List<ArticleItemBean> news) {
        this.news = news;
    }
}
