/*
 * Holds one player's entry in a team ranking: the player, their champion, and three of their own
 * figures (damage taken, damage dealt to champions, gold earned), each next to the matching
 * team-wide total. Keeping each single value beside its total lets a caller compute a share
 * without another lookup; for example, 3000 gold out of 15000 is one fifth. All values are plain
 * int fields set and read through accessors.
 */
package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLPlayerBean;

/**
 * 队伍排行Bean
 *
 */
public class LOLTeamRankingBean extends BaseBean {

   /**
    * 召唤师信息
    */
   private LOLPlayerBean player;
   /**
    * 英雄信息
    */
   private LOLChampionBean champion;
   /**
    * 承受伤害 单人
    */
   private int myDamageTaken;
   /**
    * 对英雄的伤害
    */
   private int myDamageDealtToChampions;
   /**
    * 经济获得数 单人
    */
   private int myGoldEarned;
   /**
    * 经济获得总数
    */
   private int totalGoldEarned;
   /**
    * 伤害承受总数
    */
   private int totalDamageTaken;
   /**
    * 对英雄的伤害 总数
    */
   private int totalDamageDealtToChampions;

   public LOLChampionBean getChampion() {
      return champion;
   }

   public int getMyDamageDealtToChampions() {
      return myDamageDealtToChampions;
   }

   public int getMyDamageTaken() {
      return myDamageTaken;
   }

   public int getMyGoldEarned() {
      return myGoldEarned;
   }

   public LOLPlayerBean getPlayer() {
      return player;
   }

   public int getTotalDamageDealtToChampions() {
      return totalDamageDealtToChampions;
   }

   public int getTotalDamageTaken() {
      return totalDamageTaken;
   }

   /**
    * Returns 0 if setTotalGoldEarned was never called, so dividing myGoldEarned by this value to
    * get a share would divide by zero; check it first.
    */
   public int getTotalGoldEarned() {
      return totalGoldEarned;
   }

   public void setChampion(LOLChampionBean champion) {
      this.champion = champion;
   }

   public void setMyDamageDealtToChampions(int myDamageDealtToChampions) {
      this.myDamageDealtToChampions = myDamageDealtToChampions;
   }

   public void setMyDamageTaken(int myDamageTaken) {
      this.myDamageTaken = myDamageTaken;
   }

   public void setMyGoldEarned(int myGoldEarned) {
      this.myGoldEarned = myGoldEarned;
   }

   public void setPlayer(LOLPlayerBean player) {
      this.player = player;
   }

   public void setTotalDamageDealtToChampions(int totalDamageDealtToChampions) {
      this.totalDamageDealtToChampions = totalDamageDealtToChampions;
   }

   public void setTotalDamageTaken(int totalDamageTaken) {
      this.totalDamageTaken = totalDamageTaken;
   }

   public void setTotalGoldEarned(int totalGoldEarned) {
      this.totalGoldEarned = totalGoldEarned;
   }
}
