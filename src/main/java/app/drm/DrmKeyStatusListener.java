/*
 * Converts MediaDrm key status changes into ExoMediaDrm.KeyStatus entries and hands them to an
 * ExoMediaDrm.OnKeyStatusChangeListener. The entries are passed with the manager, the session id
 * and the new-usable-key flag.
 * Each platform KeyStatus is copied into a new list, so the listener never receives platform
 * objects.
 */
package app.drm;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Forwards MediaDrm key status changes to the listener.
 */
public final class DrmKeyStatusListener implements MediaDrm.OnKeyStatusChangeListener {

    public final FrameworkMediaDrm manager;
    public final ExoMediaDrm.OnKeyStatusChangeListener listener;

    public DrmKeyStatusListener(FrameworkMediaDrm manager, ExoMediaDrm.OnKeyStatusChangeListener eventListener) {
        this.manager = manager;
        this.listener = eventListener;
    }

  @Override
  public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List keysStatus, boolean hasNewUsableKey) {
    FrameworkMediaDrm manager = this.manager;
    ExoMediaDrm.OnKeyStatusChangeListener listener = this.listener;

    // A null manager throws NullPointerException before any conversion takes place.
    Objects.requireNonNull(manager);
    ArrayList<ExoMediaDrm.KeyStatus> list = new ArrayList<>();

    // The raw List is cast without a check, so a non-KeyStatus element throws ClassCastException.
    // An empty list still reaches the listener, as an empty ArrayList.
    for (MediaDrm.KeyStatus keyStatus : (List<MediaDrm.KeyStatus>) keysStatus) {
      // Each entry keeps the status code and key id of its KeyStatus, and the entries stay in the
      // same order.
      list.add(new ExoMediaDrm.KeyStatus(keyStatus.getStatusCode(), keyStatus.getKeyId()));
      }

    listener.onKeyStatusChange(manager, sessionId, list, hasNewUsableKey);
  }
}
