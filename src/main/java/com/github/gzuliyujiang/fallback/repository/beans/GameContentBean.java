/*
 * Response model that wraps a single GameDetailBean; getGameDetail returns null until one is set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class GameContentBean extends ResponseBean {
    private GameDetailBean gameDetail;

    public GameDetailBean getGameDetail() {
        return gameDetail;
    }

    public void setGameDetail(GameDetailBean gameDetail) {
        this.gameDetail = gameDetail;
    }

}
