/*
 * Describes a paged GET search to "/web/website/search" that adds keywords to the base query
 * parameters. As in the other paged requests, the page setters also set pageFrom and the size
 * setters also set limit.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 搜索
 *
 */
public class SearchApi extends PageListApi {
    private String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    @Deprecated
    public void setPage(int page) {
        super.setPage(page);
        // Page 2 gives pageFrom 1, and page 0 or below is clamped to 0.
        setPageFrom(Math.max(0, page - 1));
    }

    @Override
    @Deprecated
    public void setPageSize(int pageSize) {
        super.setPageSize(pageSize);
        setLimit(pageSize);
    }

    @Override
    @Deprecated
    public void setSize(int size) {
        super.setSize(size);
        setLimit(size);
    }

    @Deprecated
    @Override
    public void setPageNum(int pageNum) {
        super.setPageNum(pageNum);
        setPageFrom(Math.max(0, pageNum - 1));
    }

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        // keywords is put as stored, so it is null if never set.
        map.put("keywords", keywords);
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/web/website/search";
    }

}
