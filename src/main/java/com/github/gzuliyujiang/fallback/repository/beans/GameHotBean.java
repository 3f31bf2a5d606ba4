/*
 * Response model that wraps the hot-games list of GameItemBean entries, returned as stored and
 * null until set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GameHotBean extends ResponseBean {
    private List<GameItemBean> hotList;

    public List<GameItemBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<GameItemBean> hotList) {
        this.hotList = hotList;
    }

}
