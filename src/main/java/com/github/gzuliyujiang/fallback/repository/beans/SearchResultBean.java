/*
 * Wraps the list of GameItemBean search results in a response; the list is returned as stored and
 * is null until set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SearchResultBean extends ResponseBean {

    private List<GameItemBean> gameList;

    public List<GameItemBean> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameItemBean> gameList) {
        this.gameList = gameList;
    }

}
