/*
 * Holds the data for one side-by-side comparison: our player's info, the opponent's info, the
 * trend line data, and a flag for showing detailed stats. The flag defaults to false, so it reads
 * false until setShowStatsDetail(true) is called. The other three fields stay null until their
 * setters run.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 召唤师你来我往表格数据
 *
 */
public class LOLSummonerCompareBean extends BaseBean {
    /**
     * 是否展示详细数据
     */
    private boolean showStatsDetail;
    /**
     * 我方数据
     */
    private LOLTeamInfoBean thisInfo;
    /**
     * 对方数据
     */
    private LOLTeamInfoBean thatInfo;
    /**
     * 趋势数据
     */
    private LOLLineDataBean lineData;

    public LOLLineDataBean getLineData() {
        return lineData;
    }

    public LOLTeamInfoBean getThatInfo() {
        return thatInfo;
    }

    public LOLTeamInfoBean getThisInfo() {
        return thisInfo;
    }

    public boolean isShowStatsDetail() {
        return showStatsDetail;
    }

    public void setLineData(LOLLineDataBean lineData) {
        this.lineData = lineData;
    }

    public void setShowStatsDetail(boolean showStatsDetail) {
        this.showStatsDetail = showStatsDetail;
    }

    public void setThatInfo(LOLTeamInfoBean thatInfo) {
        this.thatInfo = thatInfo;
    }

    public void setThisInfo(LOLTeamInfoBean thisInfo) {
        this.thisInfo = thisInfo;
    }
}
