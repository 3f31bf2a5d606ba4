/*
 * Queues a single call for one listener of a DrmSessionEventListener.EventDispatcher as a
 * Runnable. The type code chosen at construction picks which DrmSessionEventListener method
 * receives the dispatcher's window index and media period id.
 */
package app.drm;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class SessionTask implements Runnable {
  public final int type;
  public final DrmSessionEventListener.EventDispatcher dispatcher;
  public final DrmSessionEventListener listener;

  public SessionTask(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int type) {
    this.type = type;
    this.dispatcher = dispatcher;
    this.listener = listener;
  }

  @Override
  public final void run() {
    int type = this.type;
    // The mapping is 0 to acquired, 1 to keys loaded, 2 to keys restored and 3 to keys removed. Any
    // other value, negatives included, goes to released.
    if(type != 0) {
      if(type != 1) {
        if(type != 2) {
          if(type != 3) {
            this.listener.onDrmSessionReleased(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
            return;
          }

          this.listener.onDrmKeysRemoved(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
          return;
        }

        this.listener.onDrmKeysRestored(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
        return;
      }

      this.listener.onDrmKeysLoaded(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
      return;
    }

    this.listener.onDrmSessionAcquired(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
  }
}
