/*
 * Holds one chess piece's details: names, price, stats, skill text, recommended equipment, races
 * and jobs. Every value has a getter only, except alias, which also has a setter. The price is an
 * int, while the combat stats are strings.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A chess piece of one season, as listed in the season's chess data.
 */
@Keep
public class TFTChessInfoBean extends BaseBean {

    private String chessId;
    private String title;
    private String displayName;
    private String alias;
    private int price;
    private String imagePath;
    /**
     * The combat stats are strings, not numbers, so any sum or comparison must parse them first
     * and cope with values that do not parse.
     */
    private String attack;
    private String attackSpeed;
    private String attackRange;
    private String armor;
    private String life;
    private String spellBlock;
    private String magic;
    private String startMagic;
    private String skillName;
    private String skillType;
    private String skillIntroduce;
    private String skillImage;
    /**
     * The three lists are null when unset. races and jobs share the TFTRaceJobBean type, so only
     * the list an entry is in tells them apart.
     */
    private List<TFTRecEquipBean> recEquip;
    private List<TFTRaceJobBean> races;
    private List<TFTRaceJobBean> jobs;

    public String getChessId() {
        return chessId;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAlias() {
        return alias;
    }

    public int getPrice() {
        return price;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getAttack() {
        return attack;
    }

    public String getAttackSpeed() {
        return attackSpeed;
    }

    public String getAttackRange() {
        return attackRange;
    }

    public String getArmor() {
        return armor;
    }

    public String getLife() {
        return life;
    }

    public String getSpellBlock() {
        return spellBlock;
    }

    public String getMagic() {
        return magic;
    }

    public String getStartMagic() {
        return startMagic;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getSkillType() {
        return skillType;
    }

    public String getSkillIntroduce() {
        return skillIntroduce;
    }

    public String getSkillImage() {
        return skillImage;
    }

    public List<TFTRecEquipBean> getRecEquip() {
        return recEquip;
    }

    public List<TFTRaceJobBean> getRaces() {
        return races;
    }

    public List<TFTRaceJobBean> getJobs() {
        return jobs;
    }

    /**
     * The only setter in the class, so alias is the one value a caller can replace after the bean
     * is filled.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

}
