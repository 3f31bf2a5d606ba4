/*
 * Runnable that refreshes the user's details through UserSession. A RepositoryException is logged
 * and not rethrown, so the thread running the task carries on.
 */
package app.ui.listener;

import com.github.gzuliyujiang.fallback.activity.AnnounceListActivity;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;

import log.Logger;
import app.repository.UserSession;

public class AnnounceListTask implements Runnable{

    public AnnounceListTask(AnnounceListActivity announceListActivity){

    }

    @Override
    public void run() {
        try {
            UserSession.refreshUserDetail();
        } catch (RepositoryException e) {
            Logger.print(e);
        }
    }
}
