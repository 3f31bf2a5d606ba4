/*
 * Runs the subclass's run() again and again on one background thread while the service lives. Each
 * start command replaces the previous scheduler with a new one that fires at once and then every
 * interval, and onDestroy stops the current one.
 */
package com.github.gzuliyujiang.scaffold.basic;

import android.content.Intent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class PeriodicService extends BaseService implements Runnable {
    public ScheduledExecutorService scheduler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intervals under one second are raised to 1000 ms; for example 200 becomes 1000, while
        // 5000 stays 5000.
        long delayMillis = Math.max(1000, getIntervalMillis());
        // 重复启动时先停掉上一次的定时任务
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        ScheduledExecutorService tempScheduler = Executors.newSingleThreadScheduledExecutor();
        tempScheduler.scheduleAtFixedRate(this, 0, delayMillis, TimeUnit.MILLISECONDS);
        scheduler = tempScheduler;
        return START_STICKY;
    }

    /**
     * 毫秒为单位，最小为1000ms
     */
    public abstract int getIntervalMillis();
}
