/*
 * Holds one player's asset snapshot: the current summoner, the linked accounts, owned champions
 * with mastery data, skins, recently played champions and two totals. It is a plain data holder on
 * top of BaseBean, with paired getters and setters and no logic of its own.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 资产信息Bean
 *
 */
@Keep
public class LOLAssetBean extends BaseBean {
    private LOLSummonerInfoBean currentAccount;//当前玩家信息
    private List<LOLSummonerInfoBean> accountList;//账号列表
    private List<LOLChampionMasteryBean> heroList;//英雄列表
    private List<LOLSkinItemBean> skinList;//皮肤列表
    private List<LOLChampionMasteryBean> recentList;//最近游戏的英雄列表
    /**
     * Stored separately from heroList, and nothing here recomputes it from the list size, so the
     * two can disagree if only one of them is set.
     */
    private int totalHeroNum;//英雄总数
    private int totalSkinNum;//皮肤总数

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<LOLSummonerInfoBean> getAccountList() {
        return accountList;
    }

    public LOLSummonerInfoBean getCurrentAccount() {
        return currentAccount;
    }

    public List<LOLChampionMasteryBean> getHeroList() {
        return heroList;
    }

    public List<LOLChampionMasteryBean> getRecentList() {
        return recentList;
    }

    public List<LOLSkinItemBean> getSkinList() {
        return skinList;
    }

    public int getTotalHeroNum() {
        return totalHeroNum;
    }

    public int getTotalSkinNum() {
        return totalSkinNum;
    }

    public void setAccountList(List<LOLSummonerInfoBean> accountList) {
        this.accountList = accountList;
    }

    public void setCurrentAccount(LOLSummonerInfoBean currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setHeroList(List<LOLChampionMasteryBean> heroList) {
        this.heroList = heroList;
    }

    public void setRecentList(List<LOLChampionMasteryBean> recentList) {
        this.recentList = recentList;
    }

    public void setSkinList(List<LOLSkinItemBean> skinList) {
        this.skinList = skinList;
    }

    public void setTotalHeroNum(int totalHeroNum) {
        this.totalHeroNum = totalHeroNum;
    }

    public void setTotalSkinNum(int totalSkinNum) {
        this.totalSkinNum = totalSkinNum;
    }
}
