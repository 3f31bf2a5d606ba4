/*
 * Passes MediaDrm expiration updates on to an ExoMediaDrm.c_2 listener together with the manager,
 * the session id and the expiration time, with no changes.
 */
package app.drm;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.f_2;

import java.util.Objects;

/**
 * Forwards MediaDrm expiration updates to the listener.
 */
public final class DrmExpirationListener implements MediaDrm.OnExpirationUpdateListener {

    public final f_2 manager;
    public final ExoMediaDrm.c_2 listener;

    public DrmExpirationListener(f_2 manager, ExoMediaDrm.c_2 eventListener) {
        this.manager = manager;
        this.listener = eventListener;
    }

  @Override
  public final void onExpirationUpdate(MediaDrm md, byte[] session, long expirationTime) {
    f_2 manager = this.manager;
    ExoMediaDrm.c_2 listener = this.listener;
      // A null manager throws NullPointerException here, before the listener is called.
      Objects.requireNonNull(manager);
      listener.a(manager, session, expirationTime);
  }
}
