/*
 * Stops the local proxy client and the JNI proxy server in the background, then interrupts and
 * clears the service's proxy-server and tunnel-state thread references and notifies the optional
 * callback with null. onComplete never inspects the TaskResult, so the cleanup does not depend on
 * what doInBackground returned.
 */
package com.github.gzuliyujiang.fallback.service;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import app.task.Task;
import app.task.TaskResult;
import app.util.ThreadUtils;

import com.yuelun.ylsdk.CProxClient;

import log.Logger;

import org.yuelun.ylproxy.YuelunProxyJni;

public class ProxyStopCallback implements Task {
    private final GameVpnService service;
    private final Consumer callback;

    public ProxyStopCallback(GameVpnService service, Consumer callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onComplete(@NonNull TaskResult result) {
        if (service.proxyServerThread != null) {
            ThreadUtils.interrupt(service.proxyServerThread);
            Logger.info("GameVpnService interrupt proxy server thread");
        }
        if (service.tunnelStateThread != null) {
            ThreadUtils.interrupt(service.tunnelStateThread);
            Logger.info("GameVpnService interrupt tunnel state thread");
        }
        // Both fields are nulled even when they were already null, so later null checks on the
        // service see no running threads.
        service.proxyServerThread = null;
        service.tunnelStateThread = null;
        Logger.info("GameVpnService disconnected");
        if (callback != null) {
            callback.accept(null);
        }
    }

    @Override
    public Object doInBackground() throws Exception {
        // The local proxy client is stopped before the JNI server; the server's stop result is
        // only logged and never acted on.
        CProxClient.YuelunStopLocalProxy();
        Logger.info("GameVpnService tunnel stopped");
        Logger.info("GameVpnService proxy server stopped: " + YuelunProxyJni.stop());
        return null;
    }
}
