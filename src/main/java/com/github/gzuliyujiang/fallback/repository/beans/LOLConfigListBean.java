/*
 * Response wrapper whose data payload is a single LOLConfigItemBean, added to the fields inherited
 * from ResponseBean.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 游戏公共配置列表Bean
 */
@Keep
public class LOLConfigListBean extends ResponseBean {
    private LOLConfigItemBean data;

    public LOLConfigItemBean getData() {
        return data;
    }

    public void setData(LOLConfigItemBean data) {
        this.data = data;
    }
}
