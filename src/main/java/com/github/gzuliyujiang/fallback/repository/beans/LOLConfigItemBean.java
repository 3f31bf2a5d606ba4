/*
 * Holds one shared game configuration record: an id, a creation date, a koreaVersion value and a
 * jsonUrl, all kept as plain strings with getters and setters.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 游戏公共配置
 *
 */
@Keep
public class LOLConfigItemBean extends BaseBean {
    private String koreaVersion;
    /**
     * Kept as text and never parsed into a date here, so ordering by it is string ordering.
     */
    private String createDate;
    private String jsonUrl;
    private String id;

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public String getKoreaVersion() {
        return koreaVersion;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setKoreaVersion(String koreaVersion) {
        this.koreaVersion = koreaVersion;
    }
}
