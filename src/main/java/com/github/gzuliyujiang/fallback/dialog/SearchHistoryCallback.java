/*
 * Background task that loads saved history through SearchDialog.loadHistory and shows it in the
 * history grid. When the result is not a success, it shows a toast and clears the grid with an
 * empty list.
 */
package com.github.gzuliyujiang.fallback.dialog;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.bean.KeywordItemBean;

import java.util.ArrayList;
import java.util.Collection;

import app.task.Task;
import app.task.TaskResult;
import app.util.ToastUtils;

public class SearchHistoryCallback implements Task {

    public final SearchDialog dialog;

    public SearchHistoryCallback(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        if (result.isSuccess()) {
            dialog.historyAdapter.setData((Collection<KeywordItemBean>) result.data);
        } else {
            ToastUtils.show("搜索记录加载出错");
            dialog.historyAdapter.setData(new ArrayList<>());
        }
    }

    @Override
    public Object doInBackground() throws Exception {
        return SearchDialog.loadHistory(dialog);
    }
}
