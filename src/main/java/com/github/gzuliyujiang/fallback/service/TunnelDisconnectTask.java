/*
 * Marks the listener's service idle with a "tunnel disconnected" message, then notifies the
 * listener's optional callback with null.
 */
package com.github.gzuliyujiang.fallback.service;

public class TunnelDisconnectTask implements Runnable {
    private final GameVpnService.DisconnectListener listener;

    public TunnelDisconnectTask(GameVpnService.DisconnectListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.service.updateBoostStatus("闲置", "加速通道已断开");
        if (listener.callback != null) {
            listener.callback.accept(null);
        }
    }
}
