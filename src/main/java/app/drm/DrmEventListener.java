/*
 * Receives MediaDrm events and hands each one to a Handler taken from the listener's owning
 * session manager. It sends the event code and session id as a message, so handling happens on
 * that handler's thread, not on the MediaDrm callback thread. The extra and data arguments are not
 * forwarded.
 */
package app.drm;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.Objects;

/**
 * Posts each MediaDrm event as a message to the handler of the listener's owner.
 */
public final class DrmEventListener implements MediaDrm.OnEventListener {

    public final FrameworkMediaDrm manager;
    public final ExoMediaDrm.OnEventListener eventListener;

    public DrmEventListener(FrameworkMediaDrm manager, ExoMediaDrm.OnEventListener eventListener) {
        this.manager = manager;
        this.eventListener = eventListener;
    }

  @Override
  public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
    FrameworkMediaDrm manager = this.manager;
    ExoMediaDrm.OnEventListener listener = this.eventListener;
      // Throws NullPointerException if no manager was supplied, even though the manager is not
      // otherwise used.
      Objects.requireNonNull(manager);
      // The DefaultDrmSessionManager's listener posts the event code and session id to its handler.
      listener.onEvent(manager, sessionId, event, extra, data);
  }
}
