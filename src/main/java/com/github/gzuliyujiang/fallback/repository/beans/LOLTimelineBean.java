/*
 * Holds one participant's timeline figures for a match: a lane, a role and a participant id as
 * strings, plus six per-minute delta values kept as plain Object, each with a getter and setter.
 * Nothing is checked or converted on the way in or out, so every getter returns exactly what was
 * last set, or null if nothing was.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LOLTimelineBean extends BaseBean {

    /**
     * The delta fields are typed Object, so their shape is not fixed here; callers must check the
     * runtime type before casting, and a wrong guess fails with ClassCastException.
     */
    private Object creepsPerMinDeltas;
    private Object csDiffPerMinDeltas;
    private Object damageTakenDiffPerMinDeltas;
    private Object damageTakenPerMinDeltas;
    private Object goldPerMinDeltas;
    private String lane;
    /**
     * participantId is a String, so comparing it with a numeric id needs an explicit parse first.
     */
    private String participantId;
    private String role;
    private Object xpDiffPerMinDeltas;
    private Object xpPerMinDeltas;

    public Object getCreepsPerMinDeltas() {
        return creepsPerMinDeltas;
    }

    public Object getCsDiffPerMinDeltas() {
        return csDiffPerMinDeltas;
    }

    public Object getDamageTakenDiffPerMinDeltas() {
        return damageTakenDiffPerMinDeltas;
    }

    public Object getDamageTakenPerMinDeltas() {
        return damageTakenPerMinDeltas;
    }

    public Object getGoldPerMinDeltas() {
        return goldPerMinDeltas;
    }

    public String getLane() {
        return lane;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getRole() {
        return role;
    }

    public Object getXpDiffPerMinDeltas() {
        return xpDiffPerMinDeltas;
    }

    public Object getXpPerMinDeltas() {
        return xpPerMinDeltas;
    }

    public void setCreepsPerMinDeltas(Object creepsPerMinDeltas) {
        this.creepsPerMinDeltas = creepsPerMinDeltas;
    }

    public void setCsDiffPerMinDeltas(Object csDiffPerMinDeltas) {
        this.csDiffPerMinDeltas = csDiffPerMinDeltas;
    }

    public void setDamageTakenDiffPerMinDeltas(Object damageTakenDiffPerMinDeltas) {
        this.damageTakenDiffPerMinDeltas = damageTakenDiffPerMinDeltas;
    }

    public void setDamageTakenPerMinDeltas(Object damageTakenPerMinDeltas) {
        this.damageTakenPerMinDeltas = damageTakenPerMinDeltas;
    }

    public void setGoldPerMinDeltas(Object goldPerMinDeltas) {
        this.goldPerMinDeltas = goldPerMinDeltas;
    }

    public void setLane(String lane) {
        this.lane = lane;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setXpDiffPerMinDeltas(Object xpDiffPerMinDeltas) {
        this.xpDiffPerMinDeltas = xpDiffPerMinDeltas;
    }

    public void setXpPerMinDeltas(Object xpPerMinDeltas) {
        this.xpPerMinDeltas = xpPerMinDeltas;
    }
}
