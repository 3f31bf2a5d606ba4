/*
 * Wraps the list of TFTBattleItemBean match summaries in a response; the list is returned as
 * stored and is null until set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TFTBattleListBean extends ResponseBean {

    private List<TFTBattleItemBean> data;

    public List<TFTBattleItemBean> getData() {
        return data;
    }

    public void setData(List<TFTBattleItemBean> data) {
        this.data = data;
    }
}
