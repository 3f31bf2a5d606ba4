/*
 * Response model that holds a list of games plus a separate gameCount; nothing here checks that
 * the count matches the size of the list.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GameListBean extends ResponseBean {
    private int gameCount;
    private List<GameItemBean> gameList;

    public int getGameCount() {
        return gameCount;
    }

    public List<GameItemBean> getGameList() {
        return gameList;
    }

    public void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }

    public void setGameList(List<GameItemBean> gameList) {
        this.gameList = gameList;
    }

}
