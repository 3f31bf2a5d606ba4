package callback;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.fragment.BoostContentFragment;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.service.GameVpnService;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;

import java.util.Objects;

import app.util.ToastUtils;
import json.JsonParser;

/**
 * GameVpnService's status broadcast for one boost page: ends the progress animation once the
 * boost is no longer waiting, tells a failure of this page's game and redraws the page.
 */
public class BoostStatusListener implements BroadcastUtils.Callback {
    public final BoostContentFragment fragment;

    public BoostStatusListener(BoostContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(@NonNull Bundle bundle) {
        String status = bundle.getString("status");
        if (!TextUtils.equals(GameVpnService.BoostStatus.WAIT, status)) {
            fragment.stopProgress();
        }
        GameItemBean game = JsonParser.getInstance().fromJson(bundle.getString("game"), GameItemBean.class);
        boolean failed = TextUtils.equals(GameVpnService.BoostStatus.FAILURE, status) || TextUtils.equals(GameVpnService.BoostStatus.NO_PACKET, status);
        if (failed && Objects.equals(game, fragment.gameItem)) {
            ToastUtils.show(bundle.getString("message"));
        }
        fragment.performRefresh(null);
    }
}
