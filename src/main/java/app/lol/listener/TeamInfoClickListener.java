/*
 * Opens an info dialog for the bound champion when the row is clicked. If no champion was bound,
 * the user sees a toast instead.
 */
package app.lol.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLTeamInfoAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLInfoWindowDialog;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;

import app.util.ToastUtils;

public class TeamInfoClickListener implements View.OnClickListener {
    public final LOLChampionBean bean;
    public final FragmentActivity activity;

    public TeamInfoClickListener(LOLTeamInfoAdapter adapter, LOLChampionBean bean, FragmentActivity activity) {
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The toast text tells the user that no detailed information was obtained.
        if (bean == null) {
            ToastUtils.show("没有获取到详细信息");
            return;
        }
        LOLInfoWindowDialog dialog = new LOLInfoWindowDialog(activity);
        dialog.showChampionInfo(bean);
        dialog.show();
    }
}
