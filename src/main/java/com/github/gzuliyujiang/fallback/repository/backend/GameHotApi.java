/*
 * Describes a GET to "/web/cubegame/hot/list" for a paged list. The inherited paging setters are
 * overridden so that each one also sets its paired pageFrom or limit value. queryParameters adds
 * gameType and cdnEnable as decimal strings to the base class map.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 热门掌游
 *
 */
public class GameHotApi extends PageListApi {
    private int gameType;
    private int cdnEnable;

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setCdnEnable(int cdnEnable) {
        this.cdnEnable = cdnEnable;
    }

    @Override
    @Deprecated
    public void setPage(int page) {
        super.setPage(page);
        // Page 1 gives pageFrom 0 and page 3 gives 2. A page of 0 or any negative page is clamped
        // to 0.
        setPageFrom(Math.max(0, page - 1));
    }

    @Override
    @Deprecated
    public void setPageSize(int pageSize) {
        super.setPageSize(pageSize);
        // Size is copied into limit, so both carry the same number.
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
        map.put("gameType", String.valueOf(gameType));
        map.put("cdnEnable", String.valueOf(cdnEnable));
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/web/cubegame/hot/list";
    }

}
