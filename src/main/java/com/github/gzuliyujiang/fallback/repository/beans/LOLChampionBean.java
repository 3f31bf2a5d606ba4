/*
 * Describes one champion: image URLs, text descriptions, four numeric ratings, roles, position,
 * skills and skin images. Like the other beans it only stores and returns what it is given, and
 * nothing checks ranges or ties championId to the lists.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 英雄信息Bean
 *
 */
@Keep
public class LOLChampionBean extends BaseBean {
    private String iconUrl;
    private String mainImgUrl;
    private String battleImgUrl;
    private String shortBiography;
    private String alias;
    private String title;
    private String nickname;
    /**
     * The four rating fields are plain ints with no bounds check, and each one reads 0 when it was
     * never set.
     */
    private int difficulty;
    private int attack;
    private int defense;
    private int magic;
    /**
     * Roles are free-form strings, kept in whatever order the list was supplied.
     */
    private List<String> roles;
    /**
     * Declared as Object, so it can hold any value type, and callers must check the runtime type
     * of what getShortName returns before casting it.
     */
    private Object shortName;
    private String position;
    /**
     * The identifier is a String, not a number, so comparing it with other beans' championId
     * fields needs equals rather than ==.
     */
    private String championId;
    /**
     * Skills and skins are separate lists, and an unset list stays null rather than empty, so code
     * that iterates them needs a null check.
     */
    private List<LOLSkillBean> skills;
    private List<LOLSkinUrlBean> skins;

    public String getAlias() {
        return alias;
    }

    public int getAttack() {
        return attack;
    }

    public String getBattleImgUrl() {
        return battleImgUrl;
    }

    public String getChampionId() {
        return championId;
    }

    public int getDefense() {
        return defense;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMagic() {
        return magic;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPosition() {
        return position;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getShortBiography() {
        return shortBiography;
    }

    public Object getShortName() {
        return shortName;
    }

    public List<LOLSkillBean> getSkills() {
        return skills;
    }

    public List<LOLSkinUrlBean> getSkins() {
        return skins;
    }

    public String getTitle() {
        return title;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAttack(int attack) {
        this.attack = attack;
    }

    public void setBattleImgUrl(String battleImgUrl) {
        this.battleImgUrl = battleImgUrl;
    }

    public void setChampionId(String championId) {
        this.championId = championId;
    }

    public void setDefense(int defense) {
        this.defense = defense;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMagic(int magic) {
        this.magic = magic;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setShortBiography(String shortBiography) {
        this.shortBiography = shortBiography;
    }

    public void setShortName(Object shortName) {
        this.shortName = shortName;
    }

    public void setSkills(List<LOLSkillBean> skills) {
        this.skills = skills;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list are visible through
     * getSkins.
     */
    public void setSkins(List<LOLSkinUrlBean> skins) {
        this.skins = skins;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
