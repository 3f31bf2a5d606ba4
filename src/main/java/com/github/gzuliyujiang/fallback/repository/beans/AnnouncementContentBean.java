/*
 * Read-only holder of an announcement's id and content text; it has getters only, with no setters.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 公告详情内容
 */
@Keep
public class AnnouncementContentBean extends BaseBean {
    private String messageId;
    private String messageContent;

    public String getMessageId() {
        return messageId;
    }

    public String getMessageContent() {
        return messageContent;
    }

}
