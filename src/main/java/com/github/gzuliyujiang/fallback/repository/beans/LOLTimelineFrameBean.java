/*
 * Wraps a single list of LOLFrameListBean frames; the getter returns the stored list reference
 * itself, or null if none was set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LOLTimelineFrameBean extends BaseBean {

    private java.util.List<LOLFrameListBean> frames;

    public java.util.List<LOLFrameListBean> getFrames() {
        return frames;
    }

    public void setFrames(java.util.List<LOLFrameListBean> frames) {
        this.frames = frames;
    }

}
