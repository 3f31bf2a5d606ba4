package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TFTParticipantBean extends BaseBean {

    private String summonerName;
    private int placement;
    private int level;
    private int last_round;
    private double time_eliminated;
    private int gold_left;
    private int total_damage_to_players;
    private int players_eliminated;
    private List<TFTUnitBean> units;
    private List<TFTTraitBean> traits;
    private TFTRankedBean tftRankedEntry;
    private TFTCompanionBean companion;

    public String getSummonerName() {
        return summonerName;
    }

    public int getPlacement() {
        return placement;
    }

    public int getLevel() {
        return level;
    }

    public int getLast_round() {
        return last_round;
    }

    public double getTime_eliminated() {
        return time_eliminated;
    }

    public int getGold_left() {
        return gold_left;
    }

    public int getTotal_damage_to_players() {
        return total_damage_to_players;
    }

    public int getPlayers_eliminated() {
        return players_eliminated;
    }

    public List<TFTUnitBean> getUnits() {
        return units;
    }

    public List<TFTTraitBean> getTraits() {
        return traits;
    }

    public TFTRankedBean getTftRankedEntry() {
        return tftRankedEntry;
    }

    public TFTCompanionBean getCompanion() {
        return companion;
    }

}
