/*
 * Converts MediaDrm key status changes into ExoMediaDrm.a_2 entries and hands them to a d_2
 * listener. The entries are passed with the manager, the session id and the new-usable-key flag.
 * Each platform KeyStatus is copied into a new list, so the listener never receives platform
 * objects.
 */
package app.drm;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Forwards MediaDrm key status changes to the listener.
 */
public final class DrmKeyStatusListener implements MediaDrm.OnKeyStatusChangeListener {

    public final f_2 manager;
    public final ExoMediaDrm.d_2 listener;

    public DrmKeyStatusListener(f_2 manager, ExoMediaDrm.d_2 eventListener) {
        this.manager = manager;
        this.listener = eventListener;
    }

  @Override
  public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List keysStatus, boolean hasNewUsableKey) {
    f_2 manager = this.manager;
    ExoMediaDrm.d_2 listener = this.listener;

    // A null manager throws NullPointerException before any conversion takes place.
    Objects.requireNonNull(manager);
    ArrayList<ExoMediaDrm.a_2> list = new ArrayList<>();

    // The raw List is cast without a check, so a non-KeyStatus element throws ClassCastException.
    // An empty list still reaches the listener, as an empty ArrayList.
    for (MediaDrm.KeyStatus keyStatus : (List<MediaDrm.KeyStatus>) keysStatus) {
      // Each entry keeps the status code and key id of its KeyStatus, and the entries stay in the
      // same order.
      list.add(new ExoMediaDrm.a_2(keyStatus.getStatusCode(), keyStatus.getKeyId()));
      }

    listener.a(manager, sessionId, list, hasNewUsableKey);
  }
}
