/*
 * Refreshes the boost notification every 10 seconds while a GameVpnService instance exists. It
 * reads the shared static status and game from GameVpnService to pick either an idle prompt or the
 * name of the game being boosted.
 */
package com.github.gzuliyujiang.fallback.service;

import android.text.TextUtils;

import com.github.gzuliyujiang.scaffold.basic.PeriodicService;

public class NotifyPeriodicService extends PeriodicService {
    @Override
    public void run() {
        if (GameVpnService.instance != null) {
            String message = "尚未加速任何游戏，请点击查看";
            // boostingGame is read only when the status equals "加速成功" (boost succeeded); every
            // other status keeps the idle prompt.
            if (TextUtils.equals("加速成功", GameVpnService.boostStatus)) {
                message = new StringBuilder()
                        .append("正在加速")
                        .append(GameVpnService.boostingGame.getAreaServiceName())
                        .toString();
            }
            GameVpnService.instance.showBoostNotification(message);
        }
    }

    @Override
    public int getIntervalMillis() {
        return 10000;
    }
}
