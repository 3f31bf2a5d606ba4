/*
 * Hero taps in a popular team row; like the team list itself, they open nothing.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTTeamPopularAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;

public class TeamPopularClickListener implements RecyclerViewAdapter.ItemClickListener {

    public TeamPopularClickListener(TFTTeamPopularAdapter adapter) {
    }

    @Override
    public void onItemClick(@NonNull RecyclerViewAdapter<?> adapter, @NonNull View view, int position) {
    }
}
