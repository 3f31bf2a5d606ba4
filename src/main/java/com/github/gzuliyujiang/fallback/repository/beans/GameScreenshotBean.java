/*
 * Read-only holder for one screenshot entry; its only value is gameUrl.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 游戏截图
 */
@Keep
public class GameScreenshotBean extends BaseBean {
    private String gameUrl;

    public String getGameUrl() {
        return gameUrl;
    }
}
