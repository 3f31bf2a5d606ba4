/*
 * Paged GET for /web/website/article/list filtered by article type. Its deprecated paging setters
 * funnel into pageFrom and limit, the opposite direction from AnnouncementListApi.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.fallback.repository.annotation.ArticleType;

import java.util.Map;

/**
 * <pre>
 * desc    : 资讯列表
 * </pre>
 */
public class ArticleListApi extends PageListApi {
    private int typeId;

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        // typeId is 0 until setTypeId runs, and 0 matches no ArticleType constant.
        map.put("typeId", String.valueOf(typeId));
        return map;
    }

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/web/website/article/list";
    }

    @Deprecated
    @Override
    public void setPage(int page) {
        super.setPage(page);
        // page and pageNum count from one while pageFrom counts from zero; Math.max clamps the
        // result, so page 1 and page 0 both give pageFrom 0, and page 3 gives 2.
        setPageFrom(Math.max(0, page - 1));
    }

    @Deprecated
    @Override
    public void setPageNum(int pageNum) {
        super.setPageNum(pageNum);
        setPageFrom(Math.max(0, pageNum - 1));
    }

    @Deprecated
    @Override
    public void setPageSize(int pageSize) {
        super.setPageSize(pageSize);
        // Both pageSize and size end up in limit.
        setLimit(pageSize);
    }

    @Deprecated
    @Override
    public void setSize(int size) {
        super.setSize(size);
        setLimit(size);
    }

    public void setTypeId(@ArticleType int typeId) {
        this.typeId = typeId;
    }

}
