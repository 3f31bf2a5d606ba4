/*
 * Passes MediaDrm expiration updates on to an ExoMediaDrm.OnExpirationUpdateListener listener together with the manager,
 * the session id and the expiration time, with no changes.
 */
package app.drm;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.Objects;

/**
 * Forwards MediaDrm expiration updates to the listener.
 */
public final class DrmExpirationListener implements MediaDrm.OnExpirationUpdateListener {

    public final FrameworkMediaDrm manager;
    public final ExoMediaDrm.OnExpirationUpdateListener listener;

    public DrmExpirationListener(FrameworkMediaDrm manager, ExoMediaDrm.OnExpirationUpdateListener eventListener) {
        this.manager = manager;
        this.listener = eventListener;
    }

  @Override
  public final void onExpirationUpdate(MediaDrm md, byte[] session, long expirationTime) {
    FrameworkMediaDrm manager = this.manager;
    ExoMediaDrm.OnExpirationUpdateListener listener = this.listener;
      // A null manager throws NullPointerException here, before the listener is called.
      Objects.requireNonNull(manager);
      listener.onExpirationUpdate(manager, session, expirationTime);
  }
}
