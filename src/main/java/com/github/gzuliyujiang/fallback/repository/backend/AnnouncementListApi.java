/*
 * Paged GET for /cube/cubemessage/list whose deprecated paging setters all forward into pageNum
 * and pageSize, so callers using the old names still set those two values.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;

/**
 * <pre>
 * desc    : 公告消息列表
 * </pre>
 */
public class AnnouncementListApi extends PageListApi {

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/cubemessage/list";
    }

    @Deprecated
    @Override
    public void setLimit(int limit) {
        // Both limit and size end up in pageSize.
        super.setLimit(limit);
        setPageSize(limit);
    }

    @Deprecated
    @Override
    public void setPage(int page) {
        super.setPage(page);
        setPageNum(page);
    }

    @Deprecated
    @Override
    public void setPageFrom(int pageFrom) {
        super.setPageFrom(pageFrom);
        // The +1 turns a zero-based pageFrom into pageNum: 0 gives 1, and 4 gives 5.
        setPageNum(pageFrom + 1);
    }

    @Deprecated
    @Override
    public void setSize(int size) {
        super.setSize(size);
        setPageSize(size);
    }

}
