/*
 * Fetches the list of recharge packets from the backend and fills the user center's list with it.
 * doInBackground requests, parses and validates the response. onComplete first passes the result
 * through the unauthorized-session handler, then shows an empty state, the list, or a toast with
 * the error.
 */
package com.github.gzuliyujiang.fallback.activity;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.repository.backend.UserPacketApi;
import com.github.gzuliyujiang.fallback.repository.beans.PacketItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.PacketListBean;

import java.util.List;

import app.helpers.AppSessionHelper;
import json.JsonParser;
import app.repository.BaseRepository;
import app.task.Task;
import app.task.TaskResult;
import app.util.ToastUtils;

/**
 * 加载充值套餐
 */
public class LoadPacketListTask implements Task {
    public final UserCenterActivity activity;

    public LoadPacketListTask(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        // Called for every result, successful or not, before any UI is updated.
        AppSessionHelper.handleUnauthorized(activity, result);
        if (result.isSuccess()) {
            List<PacketItemBean> user = ((PacketListBean) result.data).getList();
            // An empty list shows the empty placeholder and leaves the adapter unchanged.
            if (user.size() == 0) {
                activity.statusLayout.showEmpty("暂无充值套餐");
                return;
            }
            activity.statusLayout.showContent();
            activity.packetAdapter.setData(user);
            return;
        }
        ToastUtils.show(result.getErrorMessage());
    }

    @Override
    public Object doInBackground() throws Exception {
        String data = BaseRepository.executeRequest(new UserPacketApi());
        PacketListBean result = JsonParser.getInstance().fromJson(data, PacketListBean.class);
        // If this call throws, the exception ends the task and the bean is never returned.
        BaseRepository.checkResponse(result);
        return result;
    }
}
