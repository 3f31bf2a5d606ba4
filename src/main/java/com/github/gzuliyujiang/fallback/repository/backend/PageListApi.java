/*
 * Adds all four paging values to the base query parameters on every request, whichever scheme a
 * subclass uses. Unset fields go out as "0", the String.valueOf of a default int. For example, a
 * caller that sets only pageFrom 2 and limit 10 also sends pageNum 0 and pageSize 0.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <pre>
 * desc    : 分页列表Api基类，按页码（pageNum/pageSize）或按偏移（pageFrom/limit）分页
 * </pre>
 */
public abstract class PageListApi extends BaseApi {
    private int pageNum;
    private int pageSize;
    private int pageFrom;
    private int limit;

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageFrom", String.valueOf(pageFrom));
        map.put("limit", String.valueOf(limit));
        return map;
    }

    public void setPage(int page) {
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSize(int size) {
    }

    public void setPageFrom(int pageFrom) {
        this.pageFrom = pageFrom;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

}
