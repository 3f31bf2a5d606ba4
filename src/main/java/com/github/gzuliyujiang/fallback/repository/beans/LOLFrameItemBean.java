/*
 * Read-only data for one player in one timeline frame, identified by participantId. All six values
 * are ints, so any value left unset stays 0.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

/**
 * 时间线某一帧里一名选手的数据
 */
public class LOLFrameItemBean extends BaseBean {
    private int participantId;
    private int totalGold;
    private int xp;
    private int level;
    private int minionsKilled;
    private int jungleMinionsKilled;

    public int getParticipantId() {
        return participantId;
    }

    public int getTotalGold() {
        return totalGold;
    }

    public int getXp() {
        return xp;
    }

    public int getLevel() {
        return level;
    }

    public int getMinionsKilled() {
        return minionsKilled;
    }

    public int getJungleMinionsKilled() {
        return jungleMinionsKilled;
    }
}
