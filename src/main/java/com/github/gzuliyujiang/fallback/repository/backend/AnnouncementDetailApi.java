/*
 * GET request for a single message: setMessageId stores the id, and queryParameters adds it to
 * BaseApi's common query map.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <pre>
 * desc    : D场景2：消息列表点击详情提交状态变为已读
 * </pre>
 */
public class AnnouncementDetailApi extends BaseApi {
    private String messageId;//String	消息ID

    @Nullable
    @Override
    public Map<String, String> queryParameters() {
        Map<String, String> map = super.queryParameters();
        // ArrayMap accepts a null value, so if the id was never set it is added as a null entry
        // rather than skipped.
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
        return "/cube/cubemessage/detail";
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

}
