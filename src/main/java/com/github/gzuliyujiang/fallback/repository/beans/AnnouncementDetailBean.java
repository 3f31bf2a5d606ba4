/*
 * Response model that holds one announcement's content in its data field, next to whatever it
 * inherits from ResponseBean.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class AnnouncementDetailBean extends ResponseBean {
    private AnnouncementContentBean data;

    public AnnouncementContentBean getData() {
        return data;
    }

    public void setData(AnnouncementContentBean data) {
        this.data = data;
    }

}
