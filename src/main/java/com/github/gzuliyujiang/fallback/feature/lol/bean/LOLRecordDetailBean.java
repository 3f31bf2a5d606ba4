/*
 * Bundles what is shown for one past match: the match info, aggregate stats for our team and the
 * opposing team, and a per-player info list for each side. Every field is a plain reference stored
 * by its setter, except the opposing team's stats, which the getter creates on first read.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLTeamStatBean;

import java.util.List;

/**
 * 历史战绩详情Bean
 *
 */
public class LOLRecordDetailBean extends BaseBean {
    /**
     * 比赛信息
     */
    private LOLMatchInfoBean matchInfo;
    /**
     * 我方队伍数据
     */
    private LOLTeamStatBean ourTeam;
    /**
     * 对方队伍数据
     */
    private LOLTeamStatBean thereTeam;
    /**
     * 我方队伍创建信息
     */
    private List<LOLTeamInfoBean> thisInfos;
    /**
     * 对面队伍创建信息
     */
    private List<LOLTeamInfoBean> thatInfos;

    public LOLMatchInfoBean getMatchInfo() {
        return matchInfo;
    }

    public LOLTeamStatBean getOurTeam() {
        return ourTeam;
    }

    public List<LOLTeamInfoBean> getThatInfos() {
        return thatInfos;
    }

    /**
     * Creates an empty LOLTeamStatBean on first read when none was set, so this getter does not
     * return null, unlike getOurTeam. The same instance is then returned on each later call.
     * Calling setThereTeam(null) makes the next call create a fresh one.
     */
    public LOLTeamStatBean getThereTeam() {
        if (null == thereTeam) {
            thereTeam = new LOLTeamStatBean();
        }
        return thereTeam;
    }

    public List<LOLTeamInfoBean> getThisInfos() {
        return thisInfos;
    }

    public void setMatchInfo(LOLMatchInfoBean matchInfo) {
        this.matchInfo = matchInfo;
    }

    public void setOurTeam(LOLTeamStatBean ourTeam) {
        this.ourTeam = ourTeam;
    }

    public void setThatInfos(List<LOLTeamInfoBean> thatInfos) {
        this.thatInfos = thatInfos;
    }

    public void setThereTeam(LOLTeamStatBean thereTeam) {
        this.thereTeam = thereTeam;
    }

    public void setThisInfos(List<LOLTeamInfoBean> thisInfos) {
        this.thisInfos = thisInfos;
    }
}
