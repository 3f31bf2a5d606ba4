/*
 * Opens an info dialog for a spell when clicked. The spell is the one
 * LolTeamPositionHelper.getSpellBean() resolves from the stored value, and the dialog is shown
 * over the activity given to the constructor.
 */
package app.lol.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLSummonerThereAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.dialog.LOLInfoWindowDialog;

import lol.team.LolTeamPositionHelper;

public class SummonerThereInfoClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final String value;

    public SummonerThereInfoClickListener(LOLSummonerThereAdapter adapter, FragmentActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        LOLInfoWindowDialog dialog = new LOLInfoWindowDialog(activity);
        dialog.showSpellInfo(LolTeamPositionHelper.getSpellBean(value));
        dialog.show();
    }
}
