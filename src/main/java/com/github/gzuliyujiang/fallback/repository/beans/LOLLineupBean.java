/*
 * Deprecated lineup record holding a version, a creation time and a list of position lists. The
 * Deprecated annotation makes the compiler warn wherever the class is used.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * @deprecated 阵容Bean
 */
@Keep
@Deprecated
public class LOLLineupBean extends BaseBean {
    private String version;
    private String create_time;
    /**
     * The accessors keep the fields' underscore spelling, such as getChampion_info_list, so
     * renaming a field means renaming both of its accessors.
     */
    private List<LOLPositionListBean> champion_info_list;

    public List<LOLPositionListBean> getChampion_info_list() {
        return champion_info_list;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getVersion() {
        return version;
    }

    public void setChampion_info_list(List<LOLPositionListBean> champion_info_list) {
        this.champion_info_list = champion_info_list;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
