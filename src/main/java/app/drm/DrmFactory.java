package app.drm;

import android.media.UnsupportedSchemeException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.drm.d_2;
import com.google.android.exoplayer2.drm.f_2;

import java.util.UUID;

/**
 * Creates ExoMediaDrm instances for a scheme UUID through a shared INSTANCE. It first tries to
 * construct f_2. If that construction throws, the method builds an UnsupportedDrmException with
 * code 1 for an unsupported scheme or code 2 for any other exception, keeps it only in a local
 * variable, and returns a new d_2. Callers therefore never see an exception from construction.
 */
public final class DrmFactory implements ExoMediaDrm.e_2 {

  public static final DrmFactory INSTANCE = new DrmFactory();

  @Override
  public final ExoMediaDrm a(UUID uuid) {
      int unusedValue = f_2.d;
      UnsupportedDrmException error;
      try {
          // Success returns at once, so everything after the try block runs only on failure.
          return new f_2(uuid);
      } catch (UnsupportedSchemeException e) {
          try {
              // Code 1 marks an UnsupportedSchemeException from the platform.
              throw new UnsupportedDrmException(1, e);
          } catch (UnsupportedDrmException e2) {
              error = e2;
          }
      } catch (Exception e) {
          try {
              // Code 2 covers every other Exception from the constructor.
              throw new UnsupportedDrmException(2, e);
          } catch (UnsupportedDrmException e2) {
              error = e2;
          }
      }

      // Creation failed: fall back to d_2
      int capacity = String.valueOf(uuid).length() + 53;
      new StringBuilder(capacity);
      return new d_2();
  }
}
