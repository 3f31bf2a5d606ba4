/*
 * Background task that loads the hot keyword list from the backend into the dialog's hot grid.
 * doInBackground runs the request, parses the JSON and passes it through
 * BaseRepository.checkResponse, then wraps each name in a KeywordItemBean. onComplete gives that
 * list to hotAdapter. When the result is not a success, it shows a toast and gives the adapter an
 * empty list instead.
 */
package com.github.gzuliyujiang.fallback.dialog;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.bean.KeywordItemBean;
import com.github.gzuliyujiang.fallback.repository.backend.HotKeywordApi;
import com.github.gzuliyujiang.fallback.repository.beans.HotKeywordBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.repository.BaseRepository;
import app.task.Task;
import app.task.TaskResult;
import app.util.ToastUtils;
import json.JsonParser;

public class HotKeywordCallback implements Task {

    public final SearchDialog dialog;

    public HotKeywordCallback(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        if (result.isSuccess()) {
            // Unchecked cast that relies on doInBackground returning a List of KeywordItemBean.
            dialog.hotAdapter.setData((Collection<KeywordItemBean>) result.data);
        } else {
            ToastUtils.show("热词加载出错");
            dialog.hotAdapter.setData(new ArrayList<>());
        }
    }

    @Override
    public Object doInBackground() throws Exception {
        List<KeywordItemBean> items = new ArrayList<>();

        String json = BaseRepository.executeRequest(new HotKeywordApi());
        HotKeywordBean data = JsonParser.getInstance().fromJson(json, HotKeywordBean.class);
        // The response is checked before getData is read, so a rejected response never reaches the
        // loop.
        BaseRepository.checkResponse(data);

        @NonNull List<String> names = data.getData();
        for (String name : names) {
            KeywordItemBean item = new KeywordItemBean();
            item.setName(name);
            items.add(item);
        }
        return items;
    }
}
