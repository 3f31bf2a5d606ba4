/*
 * Bottom sheet offering two boost modes. Tapping either mode passes the matching YueLunTunnelType
 * value to the listener, if one is set, and then closes the sheet. Cancel only closes it. Without
 * a listener, a mode tap also just closes the dialog.
 */
package com.github.gzuliyujiang.fallback.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.fragment.BoostContentFragment;
import com.github.gzuliyujiang.fallback.repository.annotation.YueLunTunnelType;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;

import log.Logger;

public class BoosterModeDialog extends BottomDialog implements View.OnClickListener {
    public TextView automaticButton;
    public TextView intelligenceButton;
    public TextView cancelButton;
    /**
     * Stays null unless setOnModeSwitchListener is called.
     */
    public ModeSwitchListener listener;

    public BoosterModeDialog(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {
        Logger.info("dialog initData");
        automaticButton.setOnClickListener(this);
        intelligenceButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        Logger.info("dialog initView");
        automaticButton = findViewById(R.id.boost_mode_automatic);
        intelligenceButton = findViewById(R.id.boost_mode_intelligence);
        cancelButton = findViewById(R.id.boost_mode_cancel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_boost_mode;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        if (id == R.id.boost_mode_automatic) {
            if (listener != null) {
                listener.onModeSwitched(YueLunTunnelType.Automatic);
            }
            dismiss();
        } else if (id == R.id.boost_mode_intelligence) {
            if (listener != null) {
                listener.onModeSwitched(YueLunTunnelType.Intelligence);
            }
            dismiss();
        } else if (id == R.id.boost_mode_cancel) {
            dismiss();
        }
    }

    public void setOnModeSwitchListener(ModeSwitchListener listener) {
        this.listener = listener;
    }

    public interface ModeSwitchListener {
        /**
         * mode is one of the int constants YueLunTunnelType.Automatic or
         * YueLunTunnelType.Intelligence.
         */
        void onModeSwitched(int mode);
    }

}
