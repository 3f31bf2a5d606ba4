/*
 * Tap on the hero icon of an equipment row: opens the hero info sheet like a tap on the hero.
 */
package handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTRecordEquipmentAdapter;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.fallback.feature.tft.dialog.TFTHeroInfoLoader;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;

import app.task.BackgroundTask;

/**
 * Holds the row's hero and the activity that hosts the loading dialog and the hero info load.
 */
public class EquipmentClickListener implements View.OnClickListener {
    public final TFTTeamHeroBean hero;
    public final FragmentActivity activity;

    public EquipmentClickListener(TFTRecordEquipmentAdapter adapter, TFTTeamHeroBean hero, FragmentActivity activity) {
        this.hero = hero;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Skeleton placeholder rows carry no real hero, so taps on them are ignored.
        if (hero.isSkeleton()) {
            return;
        }
        // The loading dialog is shown before the load is handed to BackgroundTask.
        LoadingDialog.showLoading(activity);
        BackgroundTask.execute(new TFTHeroInfoLoader(hero.getChessInfo(), hero.getTftVersion(), activity));
    }
}
