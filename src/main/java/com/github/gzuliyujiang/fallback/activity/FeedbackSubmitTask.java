/*
 * Sends the text from the feedback activity to the server in the background and checks the generic
 * response. On success it closes the loading dialog, shows a toast, clears the input and finishes
 * the activity. On failure it shows the error after a fixed prefix and leaves the activity open,
 * so the text is still there.
 */
package com.github.gzuliyujiang.fallback.activity;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.repository.backend.FeedbackApi;
import com.github.gzuliyujiang.fallback.repository.beans.ResponseBean;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;

import json.JsonParser;
import app.repository.BaseRepository;
import app.task.Task;
import app.task.TaskResult;
import app.util.ToastUtils;

public class FeedbackSubmitTask implements Task {
    public final FeedbackActivity activity;

    public FeedbackSubmitTask(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground() throws Exception {
        // The input is read on the background thread when the task runs. An empty text is not
        // rejected here.
        String content = activity.contentInput.getString();
        FeedbackApi api = new FeedbackApi();
        api.setContent(content);
        String response = BaseRepository.executeRequest(api);
        // Only the common ResponseBean fields are parsed, because this task needs no data back,
        // only whether the check passes.
        BaseRepository.checkResponse(JsonParser.getInstance().fromJson(response, ResponseBean.class));
        return null;
    }

    @Override
    public void onComplete(@NonNull TaskResult taskResult) {
        LoadingDialog.dismiss();
        if (taskResult.isSuccess()) {
            ToastUtils.show("反馈内容已提交！");
            activity.contentInput.setText("");
            activity.finish();
        } else {
            ToastUtils.show("反馈内容提交失败：" + taskResult.getErrorMessage());
        }
    }
}
