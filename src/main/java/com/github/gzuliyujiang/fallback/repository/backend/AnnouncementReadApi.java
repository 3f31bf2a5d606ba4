/*
 * GET request to /cube/cubemessage/read that sends one message id, set through setMessageId, on
 * top of BaseApi's common query parameters.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <pre>
 * desc    : D场景1：确认消息提交为已读
 * </pre>
 */
public class AnnouncementReadApi extends BaseApi {
    private String messageId;//String	消息ID

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        // Call setMessageId before the request is built; otherwise the map receives a null
        // messageId value.
        map.put("messageId", messageId);
        return map;
    }

    @NonNull
    @Override
    public String methodType() {
        return "GET";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/cubemessage/read";
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

}
