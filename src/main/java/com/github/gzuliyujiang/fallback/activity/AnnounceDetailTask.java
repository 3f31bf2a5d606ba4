/*
 * Loads the full text of one announcement in the background and, if it was still unread, also
 * marks it read on the server in the same pass. doInBackground fetches and checks the detail,
 * sends the read request and returns the content bean. onComplete then writes the formatted
 * content into the activity and, for an unread announcement, broadcasts its id. Both methods read
 * the read status from the shared activity.announcement, so that one value decides both the server
 * call and the broadcast.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.repository.annotation.ReadStatus;
import com.github.gzuliyujiang.fallback.repository.backend.AnnouncementDetailApi;
import com.github.gzuliyujiang.fallback.repository.backend.AnnouncementReadApi;
import com.github.gzuliyujiang.fallback.repository.beans.AnnouncementContentBean;
import com.github.gzuliyujiang.fallback.repository.beans.AnnouncementDetailBean;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;
import com.github.gzuliyujiang.scaffold.toolkit.TextFormatter;

import json.JsonParser;
import app.repository.BaseRepository;
import app.task.Task;
import app.task.TaskResult;
import app.util.ToastUtils;

public class AnnounceDetailTask implements Task {
    public final AnnounceDetailActivity activity;

    public AnnounceDetailTask(AnnounceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground() throws Exception {
        String messageId = activity.announcement.getMessageId();
        AnnouncementDetailApi api = new AnnouncementDetailApi();
        api.setMessageId(messageId);
        String response = BaseRepository.executeRequest(api);
        AnnouncementDetailBean bean = JsonParser.getInstance().fromJson(response, AnnouncementDetailBean.class);
        // If checkResponse throws, the read request below is never sent, so the announcement is
        // not marked read.
        BaseRepository.checkResponse(bean);
        if (activity.announcement.getReadStatus() == ReadStatus.Unread) {
            AnnouncementReadApi readApi = new AnnouncementReadApi();
            readApi.setMessageId(activity.announcement.getMessageId());
            // The read response is neither parsed nor checked, so only an exception from
            // executeRequest fails the task here.
            BaseRepository.executeRequest(readApi);
        }
        return bean.getData();
    }

    @Override
    public void onComplete(@NonNull TaskResult taskResult) {
        if (taskResult.isSuccess()) {
            activity.contentView.setText(TextFormatter.format(((AnnouncementContentBean) taskResult.data).getMessageContent()));
            // doInBackground does not change this status, so the broadcast goes out in the same
            // cases in which the read request was sent.
            if (activity.announcement.getReadStatus() == ReadStatus.Unread) {
                // Tell listeners that this announcement is now read
                Bundle bundle = new Bundle();
                bundle.putString("messageId", ((AnnouncementContentBean) taskResult.data).getMessageId());
                BroadcastUtils.send("com.gamescube.action.MARK_ANNOUNCEMENT_AS_READ", bundle);
            }
        } else {
            ToastUtils.show(taskResult.getErrorMessage());
        }
    }
}
