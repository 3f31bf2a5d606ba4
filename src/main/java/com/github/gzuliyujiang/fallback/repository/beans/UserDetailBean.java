/*
 * Response holder pairing a user profile with two int message counters that read 0 until set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class UserDetailBean extends ResponseBean {

    private UserProfileBean data;
    private int messageCount;
    private int messageWeight;

    /**
     * Lazily creates an empty UserProfileBean when none is stored, so it never returns null; after
     * setData(null) the next call builds and keeps a fresh one.
     */
    public UserProfileBean getData() {
        if (data == null) {
            data = new UserProfileBean();
        }
        return data;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getMessageWeight() {
        return messageWeight;
    }

    public void setData(UserProfileBean data) {
        this.data = data;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setMessageWeight(int messageWeight) {
        this.messageWeight = messageWeight;
    }
}
