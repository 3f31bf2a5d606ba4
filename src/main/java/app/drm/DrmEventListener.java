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
import com.google.android.exoplayer2.drm.f_2;

import java.util.Objects;

/**
 * Posts each MediaDrm event as a message to the handler of the listener's owner.
 */
public final class DrmEventListener implements MediaDrm.OnEventListener {

    public final f_2 manager;
    public final ExoMediaDrm.b_2 eventListener;

    public DrmEventListener(f_2 manager, ExoMediaDrm.b_2 eventListener) {
        this.manager = manager;
        this.eventListener = eventListener;
    }

  @Override
  public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
    f_2 manager = this.manager;
    ExoMediaDrm.b_2 listener = this.eventListener;
      // Throws NullPointerException if no manager was supplied, even though the manager is not
      // otherwise used.
      Objects.requireNonNull(manager);
      // The listener must be a DefaultDrmSessionManager.b_2, or this cast throws
      // ClassCastException. The handler is read from field x of its enclosing instance.
      Handler eventHandler = ((DefaultDrmSessionManager.b_2)listener).this$0.x;
      Objects.requireNonNull(eventHandler);
      // The message's what is the MediaDrm event code and its obj is the session id.
      eventHandler.obtainMessage(event, sessionId).sendToTarget();
  }
}
