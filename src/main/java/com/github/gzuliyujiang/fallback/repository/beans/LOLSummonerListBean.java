/*
 * Response wrapper whose data field holds a list of LOLSummonerIdBean records; the list is null
 * until set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LOLSummonerListBean extends ResponseBean {

    private List<LOLSummonerIdBean> data;

    public List<LOLSummonerIdBean> getData() {
        return data;
    }

    public void setData(List<LOLSummonerIdBean> data) {
        this.data = data;
    }

}
