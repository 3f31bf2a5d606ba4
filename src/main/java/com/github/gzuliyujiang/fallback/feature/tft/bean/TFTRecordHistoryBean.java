package com.github.gzuliyujiang.fallback.feature.tft.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTBattleItemBean;

import java.util.List;

/**
 * Groups one history entry: its battle item, the player's own heroes and team info, and a list of
 * team info entries. Fields stay null until set, and the setters keep the passed objects as they
 * are.
 */
@Keep
public class TFTRecordHistoryBean extends BaseBean {
    private TFTBattleItemBean battleItem;
    /**
     * Uses the same hero bean that TFTTeamHeroAdapter displays, so this list fits that adapter's
     * constructor directly.
     */
    private List<TFTTeamHeroBean> myHero;
    private TFTTeamInfoBean myInfo;
    /**
     * Shares the TFTTeamInfoBean type with myInfo.
     */
    private List<TFTTeamInfoBean> teamInfo;

    public TFTBattleItemBean getBattleItem() {
        return battleItem;
    }

    public List<TFTTeamHeroBean> getMyHero() {
        return myHero;
    }

    public TFTTeamInfoBean getMyInfo() {
        return myInfo;
    }

    public List<TFTTeamInfoBean> getTeamInfo() {
        return teamInfo;
    }

    public void setBattleItem(TFTBattleItemBean battleItem) {
        this.battleItem = battleItem;
    }

    public void setMyHero(List<TFTTeamHeroBean> myHero) {
        this.myHero = myHero;
    }

    public void setMyInfo(TFTTeamInfoBean myInfo) {
        this.myInfo = myInfo;
    }

    public void setTeamInfo(List<TFTTeamInfoBean> teamInfo) {
        this.teamInfo = teamInfo;
    }
}
