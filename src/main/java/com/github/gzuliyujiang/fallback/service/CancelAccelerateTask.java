/*
 * Moves the service to idle with a "cancelled" message, but only if the shared status still equals
 * "取消加速" when the task runs, so a status set in the meantime is left unchanged.
 */
package com.github.gzuliyujiang.fallback.service;

import android.text.TextUtils;

/**
 * 取消加速
 */
public class CancelAccelerateTask implements Runnable {
    private final GameVpnService service;

    public CancelAccelerateTask(GameVpnService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (TextUtils.equals("取消加速", GameVpnService.boostStatus)) {
            service.updateBoostStatus("闲置", "加速已取消");
        }
    }
}
