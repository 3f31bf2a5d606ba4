package boost;

import android.os.Bundle;

import com.github.gzuliyujiang.fallback.service.GameVpnService;
import com.github.gzuliyujiang.scaffold.toolkit.BroadcastUtils;

/**
 * Broadcasts the tunnel delay measured by GameVpnService (milliseconds) on the main thread.
 */
public class DelayUpdateRunnable implements Runnable {
    public final int delay;

    public DelayUpdateRunnable(GameVpnService service, int delay) {
        this.delay = delay;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putInt("delay", delay);
        BroadcastUtils.send("com.cubesgame.action.NETWORK_DELAY_CHANGE", bundle);
    }
}
