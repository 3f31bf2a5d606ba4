/*
 * Season pick listener of TFTMainActivity: the picker dialog applies the chosen season to this
 * activity.
 */
package listener;

import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTMainActivity;
import com.github.gzuliyujiang.fallback.feature.tft.dialog.TFTSeasonPickerDialog;

public class MainActivitySeasonListener implements TFTSeasonPickerDialog.SeasonPickListener {
    public final TFTMainActivity activity;

    public MainActivitySeasonListener(TFTMainActivity activity) {
        this.activity = activity;
    }
}
