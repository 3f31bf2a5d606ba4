/*
 * Opens an info dialog for a spell when clicked. The spell is the one
 * LolTeamPositionHelper.getSpellBean() resolves from the stored value.
 */
package app.lol.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLTeamInfoAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLInfoWindowDialog;

import lol.team.LolTeamPositionHelper;
import app.util.ContextUtils;

public class TeamInfoTextClickListener implements View.OnClickListener {
    public final String value;

    public TeamInfoTextClickListener(LOLTeamInfoAdapter adapter, String value) {
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        // The activity comes from the clicked view itself. Unlike the other listeners, this one
        // does not check it for null before building the dialog.
        FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(v);
        LOLInfoWindowDialog dialog = new LOLInfoWindowDialog(activity);
        dialog.showSpellInfo(LolTeamPositionHelper.getSpellBean(value));
        dialog.show();
    }
}
