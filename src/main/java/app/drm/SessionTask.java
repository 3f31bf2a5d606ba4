/*
 * Queues a single call on a b_2.a_2 dispatcher for one listener as a Runnable. The type code
 * chosen at construction picks which static method of b_2.a_2 receives the dispatcher and
 * listener.
 */
package app.drm;

import com.google.android.exoplayer2.drm.b_2;

public final class SessionTask implements Runnable {
  public final int type;
  public final b_2.a_2 dispatcher;
  public final b_2 listener;

  public SessionTask(b_2.a_2 dispatcher, b_2 listener, int type) {
    this.type = type;
    this.dispatcher = dispatcher;
    this.listener = listener;
  }

  @Override
  public final void run() {
    int type = this.type;
    // The mapping is 0 to c, 1 to b, 2 to a and 3 to e. Any other value, negatives included, goes
    // to d.
    if(type != 0) {
      if(type != 1) {
        if(type != 2) {
          if(type != 3) {
            b_2.a_2.d(this.dispatcher, this.listener);
            return;
          }

          b_2.a_2.e(this.dispatcher, this.listener);
          return;
        }

        b_2.a_2.a(this.dispatcher, this.listener);
        return;
      }

      b_2.a_2.b(this.dispatcher, this.listener);
      return;
    }

    b_2.a_2.c(this.dispatcher, this.listener);
  }
}
