// Stand-in for the Yuelun SDK's VPN forwarder (org.yuelun.ylproxy, native, can't be had). start
// connects to the local proxy address it is given and then blocks, like the native call, until
// stop() (a thread interrupt does not end it). The VPN descriptor is not read: no packets move.
package org.yuelun.ylproxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class YuelunProxyJni {
    private static final Object LOCK = new Object();
    private static boolean running;
    private static boolean stopRequested;

    /**
     * Runs the forwarder for a VPN descriptor towards addr ("host:port"). Returns 0 after stop(),
     * -1 for a bad address or MTU, -2 when already running, -3 when the proxy can't be reached.
     */
    public static int start(int fd, int mtu, String addr) {
        int colon = addr == null ? -1 : addr.lastIndexOf(':');
        if (colon <= 0 || mtu <= 0) {
            return -1;
        }
        String host = addr.substring(0, colon);
        int port;
        try {
            port = Integer.parseInt(addr.substring(colon + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
        if (port <= 0 || port > 65535) {
            return -1;
        }
        synchronized (LOCK) {
            if (running) {
                return -2;
            }
            running = true;
            stopRequested = false;
        }
        Socket upstream = new Socket();
        boolean interrupted = false;
        try {
            try {
                upstream.connect(new InetSocketAddress(host, port), 3000);
            } catch (IOException e) {
                return -3;
            }
            synchronized (LOCK) {
                while (!stopRequested) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            }
            return 0;
        } finally {
            try {
                upstream.close();
            } catch (IOException ignore) {
            }
            synchronized (LOCK) {
                running = false;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Ends a running start(); 0 when one was running, else -1. */
    public static int stop() {
        synchronized (LOCK) {
            if (!running) {
                return -1;
            }
            stopRequested = true;
            LOCK.notifyAll();
            return 0;
        }
    }
}
