/*
 * Groups a list of equipment items with the version and file time strings that come with them, and
 * has no logic beyond field access.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LOLEquipmentListBean extends BaseBean {
    private String fileTime;
    private List<LOLEquipmentItemBean> items;
    private String version;

    public String getFileTime() {
        return fileTime;
    }

    /**
     * Returns the stored list reference, which is null until setItems is called.
     */
    public List<LOLEquipmentItemBean> getItems() {
        return items;
    }

    public String getVersion() {
        return version;
    }

    public void setFileTime(String fileTime) {
        this.fileTime = fileTime;
    }

    public void setItems(List<LOLEquipmentItemBean> items) {
        this.items = items;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
