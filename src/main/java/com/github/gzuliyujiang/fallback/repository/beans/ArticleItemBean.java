/*
 * Holds one entry of the article list: title, category, description, hit count, image, publish
 * time, a flag and two jump links, with plain accessors and no validation.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 资讯列表项
 */
@Keep
public class ArticleItemBean extends BaseBean {

    private String categoryTitle;
    private String contentDescription;
    /**
     * The hit count is a String, so sorting or summing needs a parse first.
     */
    private String contentHit;
    /**
     * flag is typed Object and keeps whatever runtime type the setter was given, so callers must
     * check its type before casting.
     */
    private Object flag;
    private String imageUrl;
    /**
     * jumpUrl and mobileJumpUrl are stored separately; choosing which one to open is up to the
     * caller.
     */
    private String jumpUrl;
    private String mobileJumpUrl;
    /**
     * The publish time is unparsed text.
     */
    private String pubTime;
    private String title;

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public String getContentHit() {
        return contentHit;
    }

    public Object getFlag() {
        return flag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMobileJumpUrl() {
        return mobileJumpUrl;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setContentHit(String contentHit) {
        this.contentHit = contentHit;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMobileJumpUrl(String mobileJumpUrl) {
        this.mobileJumpUrl = mobileJumpUrl;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
