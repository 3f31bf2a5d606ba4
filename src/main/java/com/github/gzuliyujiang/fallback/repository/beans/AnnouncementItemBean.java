/*
 * Holds one entry of the announcement list: identifier, title, summary, creation time and three
 * integer attributes, each as a plain get/set pair with no checks. It is the element type of
 * AnnouncementListBean's list, and it inherits the skeleton flag and the JSON toString from
 * BaseBean.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 公告列表项
 */
@Keep
public class AnnouncementItemBean extends BaseBean {

    /**
     * The creation time is kept as text exactly as given; nothing here parses or orders it.
     */
    private String createTime;
    /**
     * deleteEnable, readStatus and weight are raw ints with no named values; a newly constructed
     * instance holds 0 in each until a setter runs.
     */
    private int deleteEnable;
    private String messageId;
    private String messageSummary;
    private String messageTitle;
    private int readStatus;
    private int weight;

    public String getCreateTime() {
        return createTime;
    }

    public int getDeleteEnable() {
        return deleteEnable;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageSummary() {
        return messageSummary;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public int getWeight() {
        return weight;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteEnable(int deleteEnable) {
        this.deleteEnable = deleteEnable;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageSummary(String messageSummary) {
        this.messageSummary = messageSummary;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

}
