/*
 * Search keyword with a long timestamp. It has only the default constructor, so both fields are
 * filled through the setters or a JSON parser.
 */
package com.github.gzuliyujiang.fallback.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 搜索关键词
 */
@Keep
public class KeywordItemBean extends BaseBean {
    private String name;
    private long timestamp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
