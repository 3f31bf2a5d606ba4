/*
 * Reloads the signed-in user's details in the background. On success it redraws the user center
 * and broadcasts a USER_INFO_CHANGE action with an empty Bundle so other listeners can update; a
 * failed refresh changes nothing and shows no message.
 */
package com.github.gzuliyujiang.fallback.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;

import app.repository.UserSession;
import app.task.Task;
import app.task.TaskResult;

/**
 * 刷新用户信息
 */
public class UserInfoRefreshTask implements Task {
    public final UserCenterActivity activity;

    public UserInfoRefreshTask(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        if (result.isSuccess()) {
            activity.refreshUserInfo();
            BroadcastUtils.send(
                    "com.gamescube.action.USER_INFO_CHANGE",
                    new Bundle()
            );
        }
    }

    @Override
    public Object doInBackground() throws Exception {
        UserSession.refreshUserDetail();
        return null;
    }
}
