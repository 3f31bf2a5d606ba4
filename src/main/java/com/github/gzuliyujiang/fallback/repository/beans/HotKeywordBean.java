/*
 * A response whose data is a plain list of keyword strings, plus the inherited code and msg.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 搜索热词
 */
@Keep
public class HotKeywordBean extends ResponseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
