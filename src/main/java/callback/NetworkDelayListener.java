/*
 * Shows the broadcast delay in the page's delay text, as in 35MS, only while the boost has
 * succeeded and the game being boosted is the game on this page; other broadcasts change nothing.
 */
package callback;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.fragment.BoostContentFragment;
import com.github.gzuliyujiang.fallback.service.GameVpnService;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;

import java.util.Objects;

/**
 * Shows the delay broadcast by DelayUpdateRunnable on the page of the game being boosted.
 */
public class NetworkDelayListener implements BroadcastUtils.Callback {
    public final BoostContentFragment fragment;

    public NetworkDelayListener(BoostContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(@NonNull Bundle bundle) {
        // Both checks read GameVpnService's static state, so a delay that arrives after the boost
        // switches to another game is dropped.
        if (TextUtils.equals(GameVpnService.BoostStatus.SUCCESS, GameVpnService.boostStatus)
                && Objects.equals(fragment.gameItem, GameVpnService.boostingGame)) {
            fragment.networkDelayText.setText(String.format("%sMS", bundle.getInt("delay")));
        }
    }
}
