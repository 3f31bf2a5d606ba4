/*
 * Tap on a hero in a match detail row: loads the hero's races and jobs for the match's season and
 * opens the hero info sheet.
 */
package handlers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTRecordDetailAdapter;
import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTTeamHeroAdapter;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.fallback.feature.tft.dialog.TFTHeroInfoLoader;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;

import app.task.BackgroundTask;

/**
 * Holds the hero list's adapter, which supplies the tapped hero, and the activity that hosts the
 * loading dialog and the loader.
 */
public class HeroItemClickListener implements RecyclerViewAdapter.ItemClickListener {
    public final TFTTeamHeroAdapter heroAdapter;
    public final FragmentActivity activity;

    public HeroItemClickListener(TFTRecordDetailAdapter detailAdapter, TFTTeamHeroAdapter heroAdapter, FragmentActivity activity) {
        this.heroAdapter = heroAdapter;
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull RecyclerViewAdapter<?> adapter, @NonNull View view, int position) {
        // The position indexes heroAdapter's items, and each item is cast to TFTTeamHeroBean. An
        // item of any other type fails the cast.
        TFTTeamHeroBean hero = (TFTTeamHeroBean) heroAdapter.items.get(position);
        // Skeleton placeholder items have no real hero and open nothing.
        if (hero.isSkeleton()) {
            return;
        }
        LoadingDialog.showLoading(activity);
        // Passes the hero's chess info together with its TFT version, so the sheet is loaded for
        // that version's data.
        BackgroundTask.execute(new TFTHeroInfoLoader(hero.getChessInfo(), hero.getTftVersion(), activity));
    }
}
