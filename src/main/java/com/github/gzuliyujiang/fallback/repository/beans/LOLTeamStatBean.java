/*
 * A per-team record built on LOLTeamCompareBean. teamId and win are strings, so comparisons need
 * equals. The tower, dragon and baron counts are ints that stay 0 when unset.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamCompareBean;

/**
 * 比赛中一方队伍的数据（win 为 "Win" 或 "Fail"），合计值由 LOLTeamCompareBean 持有
 */
public class LOLTeamStatBean extends LOLTeamCompareBean {
    private String teamId;
    private String win;
    private int towerKills;
    private int dragonKills;
    private int baronKills;

    public String getTeamId() {
        return teamId;
    }

    public String getWin() {
        return win;
    }

    public int getTowerKills() {
        return towerKills;
    }

    public int getDragonKills() {
        return dragonKills;
    }

    public int getBaronKills() {
        return baronKills;
    }
}
