/*
 * Opens an info dialog for the bound champion when the row is clicked. A null champion makes the
 * click do nothing, so no dialog is built.
 */
package app.lol.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLTeamDataAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLInfoWindowDialog;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;

public class TeamDataClickListener implements View.OnClickListener {
    public final LOLChampionBean bean;
    public final FragmentActivity activity;

    public TeamDataClickListener(LOLTeamDataAdapter adapter, LOLChampionBean bean, FragmentActivity activity) {
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (bean == null) return;
        // The dialog is filled through showChampionInfo() before show() is called.
        LOLInfoWindowDialog dialog = new LOLInfoWindowDialog(activity);
        dialog.showChampionInfo(bean);
        dialog.show();
    }
}
