/*
 * Read-only statistics for one player in one match. Counts and totals are ints and stay 0 when
 * unset. The four first-* flags are booleans and stay false when unset. The seven item slots are
 * strings and stay null when unset. The class has no setters and derives nothing.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

/**
 * 一名选手在一场比赛里的统计数据（item0~item6 为装备栏里的装备ID）
 */
public class LOLStatBean extends BaseBean {
    /**
     * Raw counts only: any ratio built from them elsewhere must handle deaths of 0.
     */
    private int kills;
    private int deaths;
    private int assists;
    /**
     * The multi-kill counts are stored separately from largestMultiKill, and nothing here derives
     * one from the other.
     */
    private int tripleKills;
    private int quadraKills;
    private int pentaKills;
    private int champLevel;
    private int goldEarned;
    /**
     * Damage and healing totals are plain ints. Nothing in this class adds the physical and magic
     * parts or compares them with the totals.
     */
    private int totalDamageDealt;
    private int totalDamageDealtToChampions;
    private int physicalDamageDealtToChampions;
    private int magicDamageDealtToChampions;
    private int damageDealtToObjectives;
    private int totalDamageTaken;
    private int totalHeal;
    private int totalMinionsKilled;
    private int neutralMinionsKilled;
    private int largestKillingSpree;
    private int largestMultiKill;
    private int turretKills;
    private int inhibitorKills;
    private int wardsPlaced;
    private int wardsKilled;
    /**
     * These flags use get rather than is getters, for example getFirstBloodKill(), and they read
     * false when unset.
     */
    private boolean firstBloodKill;
    private boolean firstBloodAssist;
    private boolean firstTowerKill;
    private boolean firstTowerAssist;
    /**
     * The item slots are strings, not ints, so an absent slot is null and callers must check
     * before using it.
     */
    private String item0;
    private String item1;
    private String item2;
    private String item3;
    private String item4;
    private String item5;
    private String item6;

    public int getKills() {
        return kills;
    }

    public int getDeaths() {
        return deaths;
    }

    public int getAssists() {
        return assists;
    }

    public int getTripleKills() {
        return tripleKills;
    }

    public int getQuadraKills() {
        return quadraKills;
    }

    public int getPentaKills() {
        return pentaKills;
    }

    public int getChampLevel() {
        return champLevel;
    }

    public int getGoldEarned() {
        return goldEarned;
    }

    public int getTotalDamageDealt() {
        return totalDamageDealt;
    }

    public int getTotalDamageDealtToChampions() {
        return totalDamageDealtToChampions;
    }

    public int getPhysicalDamageDealtToChampions() {
        return physicalDamageDealtToChampions;
    }

    public int getMagicDamageDealtToChampions() {
        return magicDamageDealtToChampions;
    }

    public int getDamageDealtToObjectives() {
        return damageDealtToObjectives;
    }

    public int getTotalDamageTaken() {
        return totalDamageTaken;
    }

    public int getTotalHeal() {
        return totalHeal;
    }

    public int getTotalMinionsKilled() {
        return totalMinionsKilled;
    }

    public int getNeutralMinionsKilled() {
        return neutralMinionsKilled;
    }

    public int getLargestKillingSpree() {
        return largestKillingSpree;
    }

    public int getLargestMultiKill() {
        return largestMultiKill;
    }

    public int getTurretKills() {
        return turretKills;
    }

    public int getInhibitorKills() {
        return inhibitorKills;
    }

    public int getWardsPlaced() {
        return wardsPlaced;
    }

    public int getWardsKilled() {
        return wardsKilled;
    }

    public boolean getFirstBloodKill() {
        return firstBloodKill;
    }

    public boolean getFirstBloodAssist() {
        return firstBloodAssist;
    }

    public boolean getFirstTowerKill() {
        return firstTowerKill;
    }

    public boolean getFirstTowerAssist() {
        return firstTowerAssist;
    }

    public String getItem0() {
        return item0;
    }

    public String getItem1() {
        return item1;
    }

    public String getItem2() {
        return item2;
    }

    public String getItem3() {
        return item3;
    }

    public String getItem4() {
        return item4;
    }

    public String getItem5() {
        return item5;
    }

    public String getItem6() {
        return item6;
    }
}
