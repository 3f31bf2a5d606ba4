/*
 * Bottom sheet that lets the user pick a season from a wheel and, on confirm, applies it to the
 * main activity. The constructor keeps the current season and a listener. initData fills the wheel
 * and preselects the current season. The OK branch of onClick writes the season into the
 * activity's version fields and the key-value store, retitles the activity and reloads the visible
 * page.
 */
package com.github.gzuliyujiang.fallback.feature.tft.dialog;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.activity.TFTMainActivity;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.tencent.mmkv.MMKV;

import log.Logger;

import java.util.Arrays;
import java.util.List;

import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;

import listener.MainActivitySeasonListener;

import wheel.WheelChangedListener;

/**
 * 赛季选择的弹窗<br>
 */
public class TFTSeasonPickerDialog extends BottomDialog implements View.OnClickListener, WheelChangedListener {
    /**
     * Season number without prefix or suffix, such as "4.5"; it is wrapped as "S%s赛季" both for the
     * wheel default and for the activity title.
     */
    public String season;
    public final SeasonPickListener listener;
    public View cancelButton;
    public WheelView seasonWheel;
    public View okButton;

    /**
     * 赛季选择的监听事件
     */
    public interface SeasonPickListener {

    }

    public TFTSeasonPickerDialog(@NonNull FragmentActivity activity, String season, SeasonPickListener listener) {
        super(activity);
        this.season = season;
        this.listener = listener;
    }

    @Override
    public void initView() {
        Logger.log("dialog initView");
        cancelButton = findViewById(R.id.lol_season_picker_cancel);
        seasonWheel = findViewById(R.id.lol_season_picker_wheel);
        okButton = findViewById(R.id.lol_season_picker_ok);
    }

    @Override
    public void initData() {
        Logger.log("dialog initData");
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // These labels are fixed, so the default lines up with an entry only when season is one of
        // the numbers listed: "5.5" selects "S5.5赛季".
        List<String> seasons = Arrays.asList("S1赛季", "S2赛季", "S3赛季", "S3.5赛季", "S4赛季", "S4.5赛季", "S5赛季", "S5.5赛季");
        seasonWheel.setData(seasons);
        seasonWheel.setDefaultValue(String.format("S%s赛季", season));
        seasonWheel.setOnWheelChangedListener(this);
    }

    @Override
    public void onWheelSelected(@NonNull WheelView view, int position, Object item) {
        // Labels are "S%s赛季", so the season is the text between "S" and "赛季".
        String label = String.valueOf(item);
        season = label.substring(1, label.length() - 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tft_season_picker;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lol_season_picker_cancel) {
            dismiss();
        } else if (id == R.id.lol_season_picker_ok) {
            // The sheet closes before the update runs, and with a null listener OK only closes it.
            dismiss();
            if (listener != null) {
                String season = this.season;
                // The listener must be a MainActivitySeasonListener; any other implementation
                // makes this cast throw ClassCastException.
                MainActivitySeasonListener seasonListener = (MainActivitySeasonListener) listener;
                TFTMainActivity mainActivity = seasonListener.activity;
                // The old version is copied before being overwritten, so savedVersion holds the
                // value that was current just before this pick.
                mainActivity.savedVersion = mainActivity.currentVersion;
                mainActivity.currentVersion = season;
                Application application = Scaffold.getApplication();
                // Prefer MMKV storage when it is available, else fall back to SharedPreferences
                KeyValueStore store;
                try {
                    // Loading the MMKV class checks whether the library can be loaded; catching
                    // Throwable also covers NoClassDefFoundError, and either failure selects the
                    // SharedPreferences-backed store under the same name.
                    Class.forName(MMKV.class.getName());
                    store = new MmkvKeyValueStore(application, "SP.DEFAULT");
                } catch (Throwable e) {
                    store = new PrefsKeyValueStore(application, "SP.DEFAULT");
                }
                Scaffold.getKeySuffix();
                // Scaffold's key suffix is appended to the key, so the saved season is found again
                // only under the same suffix.
                store.setString("pk.tft_current_version" + Scaffold.getKeySuffix(), season);
                seasonListener.activity.titleBar.getTextView().setText(String.format("S%s赛季", season));
                int currentItem = seasonListener.activity.viewPager.getCurrentItem();
                // Only pages 0 to 3 are reloaded: with item 2 showing, loadPage(activity, 2) runs,
                // while with item 4 nothing is reloaded.
                if (currentItem <= 3) {
                    TFTMainActivity.updateTabArguments(seasonListener.activity, currentItem);
                }
            }
        }
    }
}
