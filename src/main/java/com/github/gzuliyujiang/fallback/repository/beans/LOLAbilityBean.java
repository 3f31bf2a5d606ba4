/*
 * Groups account and mastery data: a list of LOLSummonerInfoBean accounts, a current account, the
 * LOLChampionMasteryBean mastery entries and a position type string, each with a plain accessor
 * pair.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LOLAbilityBean extends BaseBean {
    private List<LOLSummonerInfoBean> accountList;
    /**
     * currentAccount is a separate reference; nothing here requires it to be one of the entries in
     * accountList.
     */
    private LOLSummonerInfoBean currentAccount;
    private List<LOLChampionMasteryBean> masteryList;
    /**
     * The position type is plain text, and no fixed set of values is enforced here.
     */
    private String masteryPositionType;

    public List<LOLSummonerInfoBean> getAccountList() {
        return accountList;
    }

    public LOLSummonerInfoBean getCurrentAccount() {
        return currentAccount;
    }

    public List<LOLChampionMasteryBean> getMasteryList() {
        return masteryList;
    }

    public String getMasteryPositionType() {
        return masteryPositionType;
    }

    public void setAccountList(List<LOLSummonerInfoBean> accountList) {
        this.accountList = accountList;
    }

    public void setCurrentAccount(LOLSummonerInfoBean currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setMasteryList(List<LOLChampionMasteryBean> masteryList) {
        this.masteryList = masteryList;
    }

    public void setMasteryPositionType(String masteryPositionType) {
        this.masteryPositionType = masteryPositionType;
    }

}
