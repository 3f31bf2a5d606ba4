/*
 * Response wrapper whose data payload is a list of match summaries, added to the fields inherited
 * from ResponseBean.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 对局列表信息Bean
 */
@Keep
public class LOLMatchListBean extends ResponseBean {
    private List<LOLMatchItemBean> data;

    public List<LOLMatchItemBean> getData() {
        return data;
    }

    public void setData(List<LOLMatchItemBean> data) {
        this.data = data;
    }
}
