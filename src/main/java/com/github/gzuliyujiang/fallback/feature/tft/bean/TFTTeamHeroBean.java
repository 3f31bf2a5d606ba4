package com.github.gzuliyujiang.fallback.feature.tft.bean;

import androidx.annotation.Keep;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTChessInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTRecEquipBean;

import java.util.List;

/**
 * Describes one hero as bound by TFTTeamHeroAdapter and as held in the hero lists of popular
 * teams, history entries and team info. The skeleton flag that the adapters check comes from
 * BaseBean, not from this class.
 */
@Keep
public class TFTTeamHeroBean extends BaseBean {
    private String alias;
    /**
     * May be null; TFTTeamHeroAdapter then uses price 0 to pick the border color.
     */
    private TFTChessInfoBean chessInfo;
    private String displayName;
    private List<TFTRecEquipBean> equipment;
    /**
     * Passed to the image loader, with a hero placeholder drawable as the fallback.
     */
    private String imagePath;
    private String tftVersion;
    /**
     * Defaults to 0. TFTTeamHeroAdapter shows a badge only for tiers 2 and 3.
     */
    private int tier;

    public String getAlias() {
        return alias;
    }

    public TFTChessInfoBean getChessInfo() {
        return chessInfo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<TFTRecEquipBean> getEquipment() {
        return equipment;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTftVersion() {
        return tftVersion;
    }

    public int getTier() {
        return tier;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setChessInfo(TFTChessInfoBean chessInfo) {
        this.chessInfo = chessInfo;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEquipment(List<TFTRecEquipBean> equipment) {
        this.equipment = equipment;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTftVersion(String tftVersion) {
        this.tftVersion = tftVersion;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }
}
