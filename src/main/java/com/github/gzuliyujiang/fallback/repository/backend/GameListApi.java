/*
 * Builds a GET to "/web/cubegame/game/list" for a paged, filtered and sorted game list. The
 * setters only store values. Nothing is assembled until queryParameters is read, and it then adds
 * eight keys on top of the base class map. The paging setters are overridden to keep pageFrom and
 * limit in step with page, pageNum, pageSize and size.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.fallback.repository.annotation.SortFlag;

import java.util.Map;

/**
 * 掌游列表
 *
 */
public class GameListApi extends PageListApi {
    private int sortBy;
    private String sortFlag;
    private int gameType;
    private String gamePlayType;
    private String gameCategory;
    private String gameStore;
    private int belongArea;
    private int cdnEnable;

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setSortFlag(@SortFlag String sortFlag) {
        this.sortFlag = sortFlag;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGamePlayType(String gamePlayType) {
        this.gamePlayType = gamePlayType;
    }

    public void setGameCategory(String gameCategory) {
        this.gameCategory = gameCategory;
    }

    public void setGameStore(String gameStore) {
        this.gameStore = gameStore;
    }

    public void setBelongArea(int belongArea) {
        this.belongArea = belongArea;
    }

    public void setCdnEnable(int cdnEnable) {
        this.cdnEnable = cdnEnable;
    }

    @Override
    @Deprecated
    public void setPage(int page) {
        super.setPage(page);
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
        // Both size and pageSize write to limit, so whichever setter runs last decides the value
        // sent.
        setLimit(size);
    }

    @Deprecated
    @Override
    public void setPageNum(int pageNum) {
        super.setPageNum(pageNum);
        // pageNum is mapped the same way as page: 1 gives 0, 5 gives 4, and anything below 1 gives
        // 0.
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
        // Int fields always become a string, so an unset int is sent as "0". The String fields are
        // put as they are and stay null if their setter was never called.
        map.put("sortBy", String.valueOf(sortBy));
        map.put("sortFlag", sortFlag);
        map.put("gameType", String.valueOf(gameType));
        map.put("gamePlayType", gamePlayType);
        map.put("gameCategory", gameCategory);
        map.put("gameStore", gameStore);
        map.put("belongArea", String.valueOf(belongArea));
        map.put("cdnEnable", String.valueOf(cdnEnable));
        return map;
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/web/cubegame/game/list";
    }

}
