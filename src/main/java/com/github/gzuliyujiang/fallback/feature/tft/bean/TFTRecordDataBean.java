package com.github.gzuliyujiang.fallback.feature.tft.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleItemBean;

import java.util.List;

/**
 * Kept from code shrinking so its field names still match the serialized data. Any list or account
 * here may be null when it is absent from the data.
 */
@Keep
public class TFTRecordDataBean extends BaseBean {
    private List<TFTBattleItemBean> accountList;
    private TFTBattleItemBean currentAccount;
    private List<TFTRecordHistoryBean> historyList;

    public List<TFTBattleItemBean> getAccountList() {
        return accountList;
    }

    public TFTBattleItemBean getCurrentAccount() {
        return currentAccount;
    }

    public List<TFTRecordHistoryBean> getHistoryList() {
        return historyList;
    }

    public void setAccountList(List<TFTBattleItemBean> accountList) {
        this.accountList = accountList;
    }

    public void setCurrentAccount(TFTBattleItemBean currentAccount) {
        this.currentAccount = currentAccount;
    }

    public void setHistoryList(List<TFTRecordHistoryBean> historyList) {
        this.historyList = historyList;
    }
}
