/*
 * Groups seven statistics, each held as a list of strings, with a plain getter and setter per
 * list. The lists are stored and returned as given, not copied, so a change made through a
 * returned list is seen by every holder of this object.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LOLWInRateInfoBean extends BaseBean {

    /**
     * Every value is a String even where it reads as a number or percentage, so arithmetic or
     * numeric sorting needs parsing first; as strings, "10" sorts before "9".
     */
    private java.util.List<String> banRate;
    private java.util.List<String> damageDealtToChampions;
    private java.util.List<String> kda;
    private java.util.List<String> killParticipation;
    private java.util.List<String> positionPickRate;
    private java.util.List<String> positionWinRate;
    /**
     * A list that was never set stays null rather than empty, so callers should check it before
     * iterating.
     */
    private java.util.List<String> winRatio;

    public java.util.List<String> getBanRate() {
        return banRate;
    }

    public java.util.List<String> getDamageDealtToChampions() {
        return damageDealtToChampions;
    }

    public java.util.List<String> getKda() {
        return kda;
    }

    public java.util.List<String> getKillParticipation() {
        return killParticipation;
    }

    public java.util.List<String> getPositionPickRate() {
        return positionPickRate;
    }

    public java.util.List<String> getPositionWinRate() {
        return positionWinRate;
    }

    public java.util.List<String> getWinRatio() {
        return winRatio;
    }

    public void setBanRate(java.util.List<String> banRate) {
        this.banRate = banRate;
    }

    public void setDamageDealtToChampions(java.util.List<String> damageDealtToChampions) {
        this.damageDealtToChampions = damageDealtToChampions;
    }

    public void setKda(java.util.List<String> kda) {
        this.kda = kda;
    }

    public void setKillParticipation(java.util.List<String> killParticipation) {
        this.killParticipation = killParticipation;
    }

    public void setPositionPickRate(java.util.List<String> positionPickRate) {
        this.positionPickRate = positionPickRate;
    }

    public void setPositionWinRate(java.util.List<String> positionWinRate) {
        this.positionWinRate = positionWinRate;
    }

    public void setWinRatio(java.util.List<String> winRatio) {
        this.winRatio = winRatio;
    }

}
