/*
 * Estimates connection quality from timed downloads. recordDownload folds each large enough
 * transfer into a running average in kilobits per second. It classifies that average into
 * ConnectionQuality bands after two samples while quality is still unknown, and otherwise after
 * five. When the band changes, it posts the change to the registered listener on the callback
 * executor. All state lives in the shared singleton and is updated under recordDownload's lock.
 */
package app.network;

import app.callback.QualityChangeListener;
import app.executor.AppExecutors;
import app.executor.DefaultExecutorSupplier;

import com.androidnetworking.common.ConnectionQuality;

/**
 * 根据下载速度估算网络连接质量
 */
public class NetworkQualityMonitor {

    public static NetworkQualityMonitor instance;

    public NetworkQualityMonitor() {
        quality = ConnectionQuality.UNKNOWN;
    }

    public ConnectionQuality quality;
    public int averageSpeed = 0;
    public int sampleCount = 0;
    public int lastSpeed = 0;

    public static NetworkQualityMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkQualityMonitor.class) {
                if (instance == null) {
                    instance = new NetworkQualityMonitor();
                }
            }
        }
        return instance;
    }

    public synchronized void recordDownload(final long size, final long millisec) {
        // Transfers under 20000 bytes are dropped, and so is a zero duration, which would
        // otherwise divide by zero below.
        if (millisec == 0l || size < 20 * 1000)
            return;
        // Bytes per millisecond times 8 is kilobits per second: 100000 bytes in 500 ms gives 200 *
        // 8 = 1600, which falls in the GOOD band.
        double bandwith = 1.0 * size / millisec * 8;

        if (bandwith < 10) {
            return;
        }

        // Incremental mean, truncated to int: an average of 1000 over 2 samples plus a new 1600
        // gives (2000 + 1600) / 3 = 1200.
        averageSpeed = (int) ((averageSpeed * sampleCount + bandwith) / (sampleCount + 1));
        sampleCount++;

        if (sampleCount == 5 || (quality == ConnectionQuality.UNKNOWN && sampleCount == 2)) {
            ConnectionQuality oldValue = quality;
            lastSpeed = averageSpeed;
            if (averageSpeed <= 0) {
                quality = ConnectionQuality.UNKNOWN;
            } else if (averageSpeed < 150) {
                quality = ConnectionQuality.POOR;
            } else if (averageSpeed < 550) {
                quality = ConnectionQuality.MODERATE;
            } else if (averageSpeed < 2000) {
                quality = ConnectionQuality.GOOD;
            } else if (averageSpeed >= 2000) {
                quality = ConnectionQuality.EXCELLENT;
            }

            // Only a full five-sample window resets the accumulator; the early two-sample check
            // keeps accumulating toward five.
            if (sampleCount == 5) {
                averageSpeed = 0;
                sampleCount = 0;
            }

            // The listener runs on the callback executor's thread, not on the thread that recorded
            // the download.
            if (quality != oldValue && listener != null) {
                final ConnectionQuality newQuality = quality;
                final int newSpeed = lastSpeed;
                ((DefaultExecutorSupplier) AppExecutors.getInstance().executors).mainExecutor
                        .execute(new Runnable() {

                    @Override
                    public void run() {
                        listener.onQualityChanged(newQuality, newSpeed);
                    }
                });
            }
        }
    }

    public QualityChangeListener listener;

    public void setListener(QualityChangeListener l) {
        listener = l;
    }

}
