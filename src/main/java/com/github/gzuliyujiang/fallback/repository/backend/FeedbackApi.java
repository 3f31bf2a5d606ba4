/*
 * POST to /cube/cubefeedback/add whose JSON body holds the feedback text set by setContent.
 */
package com.github.gzuliyujiang.fallback.repository.backend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * <pre>
 * desc    : 场景S5：反馈（以文字方式提交）
 * </pre>
 */
public class FeedbackApi extends BaseApi {
    private String content;

    @Nullable
    @Override
    public Map<String, Object> bodyParameters() {
        Map<String, Object> map = super.bodyParameters();
        // The field is named content but the body key is feedbackContent, so renaming the field
        // must leave the key as it is.
        map.put("feedbackContent", content);
        return map;
    }

    @NonNull
    @Override
    public String methodType() {
        return "POST";
    }

    @NonNull
    @Override
    public String urlPart() {
        return "/cube/cubefeedback/add";
    }

    public void setContent(String content) {
        this.content = content;
    }

}
