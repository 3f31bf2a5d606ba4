/*
 * Deprecated holder pairing a champion id and title with a list of LOLPositionInfoBean entries;
 * unlike the V2 beans, it has no JSON factory methods.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Deprecated
@Keep
public class LOLPositionListBean extends BaseBean {


    private String champion_id;
    private String champion_title;
    private List<LOLPositionInfoBean> position_info_list;

    public String getChampion_id() {
        return champion_id;
    }

    public String getChampion_title() {
        return champion_title;
    }

    public List<LOLPositionInfoBean> getPosition_info_list() {
        return position_info_list;
    }

    public void setChampion_id(String champion_id) {
        this.champion_id = champion_id;
    }

    public void setChampion_title(String champion_title) {
        this.champion_title = champion_title;
    }

    public void setPosition_info_list(List<LOLPositionInfoBean> position_info_list) {
        this.position_info_list = position_info_list;
    }
}
