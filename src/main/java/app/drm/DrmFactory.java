package app.drm;

import android.media.UnsupportedSchemeException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.UUID;

/**
 * Creates ExoMediaDrm instances for a scheme UUID through a shared INSTANCE. It first tries to
 * construct a FrameworkMediaDrm. If that construction throws, the method builds an UnsupportedDrmException with
 * code 1 for an unsupported scheme or code 2 for any other exception, keeps it only in a local
 * variable, and returns a new DummyExoMediaDrm. Callers therefore never see an exception from construction.
 */
public final class DrmFactory implements ExoMediaDrm.Provider {

  public static final DrmFactory INSTANCE = new DrmFactory();

  @Override
  public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
      UnsupportedDrmException error;
      try {
          // Success returns at once, so everything after the try block runs only on failure.
          // Code 1 marks an UnsupportedSchemeException from the platform, code 2 any other.
          return FrameworkMediaDrm.newInstance(uuid);
      } catch (UnsupportedDrmException e) {
          error = e;
      }

      // Creation failed: fall back to DummyExoMediaDrm
      int capacity = String.valueOf(uuid).length() + 53;
      new StringBuilder(capacity);
      return new DummyExoMediaDrm();
  }
}
