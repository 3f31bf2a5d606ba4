/*
 * Continues the boost after the system VPN consent screen: RESULT_OK toggles the boost for the
 * fragment's game and mode, and any other code, including the user backing out, ends the progress
 * animation.
 */
package callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.gzuliyujiang.fallback.fragment.BoostContentFragment;
import com.github.gzuliyujiang.fallback.service.GameVpnService;

/**
 * Answer of the system VPN consent screen: granted starts the boost, refused ends the progress
 * animation.
 */
public class VpnPermissionCallback implements ActivityResultCallback<ActivityResult> {
    public final BoostContentFragment fragment;

    public VpnPermissionCallback(BoostContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Game and mode are read from the fragment when the answer arrives, not when consent
            // was asked.
            GameVpnService.toggleBoost(fragment, fragment.gameItem, fragment.boostMode);
        } else {
            fragment.stopProgress();
        }
    }
}
