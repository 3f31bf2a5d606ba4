package app.callback;

import com.androidnetworking.common.ConnectionQuality;

/**
 * Told when the estimated connection quality moves to another band, with the average speed in kbps.
 */
public interface QualityChangeListener {

    void onQualityChanged(ConnectionQuality quality, int speed);
}
