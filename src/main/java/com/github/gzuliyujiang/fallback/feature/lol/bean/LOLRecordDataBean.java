/*
 * Carries the data for a summoner view: a list of accounts, one current account and a list of
 * match history entries. The setters store the given list references without copying them, so
 * later edits to those lists show through the getters. The current account is held on its own and
 * is not checked against the account list.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSummonerInfoBean;

import java.util.List;

/**
 * 最后一次传送召唤师信息Bean
 *
 *
 */
public class LOLRecordDataBean extends BaseBean {
    /**
     * 账号列表
     */
    private List<LOLSummonerInfoBean> accountList;
    /**
     * 当前最后传送的账号
     */
    private LOLSummonerInfoBean currentAccount;
    /**
     * 比赛历史列表
     */
    private List<LOLMatchInfoBean> historyList;

    public List<LOLSummonerInfoBean> getAccountList() {
        return accountList;
    }

    public LOLSummonerInfoBean getCurrentAccount() {
        return currentAccount;
    }

    public List<LOLMatchInfoBean> getHistoryList() {
        return historyList;
    }

    public void setAccountList(List<LOLSummonerInfoBean> accountList) {
        this.accountList = accountList;
    }

    public void setCurrentAccount(LOLSummonerInfoBean currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setHistoryList(List<LOLMatchInfoBean> historyList) {
        this.historyList = historyList;
    }
}
