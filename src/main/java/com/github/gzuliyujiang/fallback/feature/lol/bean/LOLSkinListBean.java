/*
 * Pairs one champion with the list of its skin entries, both stored by reference as set. Either
 * may be null until its setter runs. The list is not copied, so the caller and this bean share it.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinUrlBean;

import java.util.List;

/**
 * 英雄皮肤信息Bean
 *
 */
public class LOLSkinListBean extends BaseBean {
    private LOLChampionBean champion;
    private List<LOLSkinUrlBean> skins;

    public LOLChampionBean getChampion() {
        return champion;
    }

    public List<LOLSkinUrlBean> getSkins() {
        return skins;
    }

    public void setChampion(LOLChampionBean champion) {
        this.champion = champion;
    }

    public void setSkins(List<LOLSkinUrlBean> skins) {
        this.skins = skins;
    }
}
