/*
 * Background task queued by SearchDialog.search. It stores the keyword under environment "pub"
 * with the current time, then reloads the history list on the same thread. onComplete replaces the
 * history grid with that list. The new keyword comes first because loadHistory sorts by timestamp
 * descending.
 */
package com.github.gzuliyujiang.fallback.dialog;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.database.AppDatabase;
import com.github.gzuliyujiang.fallback.bean.KeywordItemBean;
import com.github.gzuliyujiang.scaffold.Scaffold;

import java.util.Collection;

import app.dao.KeywordDaoImpl;
import app.database.Keyword;
import app.task.Task;
import app.task.TaskResult;
import log.Logger;

public class SaveKeywordCallback implements Task {
        public final String keyword;
        public final SearchDialog dialog;

        public SaveKeywordCallback(SearchDialog dialog, String keyword) {
            this.dialog = dialog;
            this.keyword = keyword;
        }

        @Override
        public void onComplete(@NonNull TaskResult result) {
            // With no else branch, a failed save leaves the history grid unchanged and shows no
            // toast.
            if (result.isSuccess()) {
                dialog.historyAdapter.setData((Collection<KeywordItemBean>) result.data);
            }
        }

        @Override
        public Object doInBackground() throws Exception {
            Keyword record = new Keyword();
            record.name = keyword;
            record.environment = "pub";
            record.timestamp = System.currentTimeMillis();
            KeywordDaoImpl dao = (KeywordDaoImpl) AppDatabase.getInstance(Scaffold.appContext()).keywordDao();
            dao.database.assertNotSuspendingTransaction();
            // endTransaction commits only if setTransactionSuccessful ran, so an insert that
            // throws is rolled back and the exception reaches the task.
            dao.database.beginTransaction();
            long rowId;
            try {
                rowId = dao.__insertionAdapterOfKeyword.insertAndReturnId(record);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
            Logger.debug("keyword insert or update: " + "ret=" + rowId + ", " + record);
            return SearchDialog.loadHistory(dialog);
        }

}
