package com.github.gzuliyujiang.fallback.activity;

import androidx.annotation.NonNull;

import helper.MainActivityHelper;
import app.repository.UserSession;
import app.task.Task;
import app.task.TaskResult;

/**
 * Checks the session in the background by refreshing the user detail (a 401 means it has
 * ended). What happens afterwards, on success or failure, is left to
 * MainActivityHelper.
 */
public class LogoutTask implements Task {
    public final MainActivity activity;

    public LogoutTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object doInBackground() throws Exception {
        UserSession.refreshUserDetail();
        return null;
    }

    @Override
    public void onComplete(@NonNull TaskResult taskResult) {
        MainActivityHelper.handleAfterLogoutTask(activity, taskResult);
    }
}
