/*
 * Holds one skin's display data: the champion and skin ids, a name, and three image URL strings
 * for the game, icon and main artwork, with accessors only.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LOLSkinUrlBean extends BaseBean {


    private String championId;
    /**
     * URL strings are stored as received; nothing here checks their form or builds them from the
     * ids, so each may be null or empty.
     */
    private String gameImgUrl;
    private String iconImgUrl;
    private String mainImgUrl;
    private String name;
    private String skinId;

    public String getChampionId() {
        return championId;
    }

    public String getGameImgUrl() {
        return gameImgUrl;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public String getName() {
        return name;
    }

    public String getSkinId() {
        return skinId;
    }

    public void setChampionId(String championId) {
        this.championId = championId;
    }

    public void setGameImgUrl(String gameImgUrl) {
        this.gameImgUrl = gameImgUrl;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkinId(String skinId) {
        this.skinId = skinId;
    }
}
