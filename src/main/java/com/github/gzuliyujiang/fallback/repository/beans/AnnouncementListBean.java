/*
 * Response model for one page of announcements: the items plus paging data (current page, total
 * and whether more pages follow).
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 系统公告列表
 */
@Keep
public class AnnouncementListBean extends ResponseBean {
    /**
     * The page number and total are Strings, so callers must parse them before doing arithmetic.
     */
    private String currentPage;
    /**
     * May be null until set; getList hands back the stored reference itself, so changes to it show
     * up in this bean.
     */
    private List<AnnouncementItemBean> list;
    private String total;
    /**
     * Defaults to false when never set.
     */
    private boolean hasNext;

    public String getCurrentPage() {
        return currentPage;
    }

    public List<AnnouncementItemBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(List<AnnouncementItemBean> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
