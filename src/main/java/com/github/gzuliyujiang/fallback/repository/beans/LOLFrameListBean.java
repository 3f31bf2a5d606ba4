/*
 * Holds one frame of a match timeline: a list of events, participant frame data of unspecified
 * shape and a timestamp.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LOLFrameListBean extends BaseBean {

    private List<LOLFrameEventBean> events;
    /**
     * Typed as Object so any structure fits, and callers must check its runtime type before use.
     */
    private Object participantFrames;
    /**
     * A long, so values past the int range still fit.
     */
    private long timestamp;

    public List<LOLFrameEventBean> getEvents() {
        return events;
    }

    public Object getParticipantFrames() {
        return participantFrames;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setEvents(List<LOLFrameEventBean> events) {
        this.events = events;
    }

    public void setParticipantFrames(Object participantFrames) {
        this.participantFrames = participantFrames;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
