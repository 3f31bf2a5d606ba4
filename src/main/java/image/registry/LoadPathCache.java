/*
 * Holds the state for caching load paths keyed by MultiClassKey: a map of cached paths, a slot for
 * reusing one key, and a shared empty path.
 */
package image.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {

  /**
   * Shared LoadPath over Object with a single DecodePath that has an empty decoder list and a
   * UnitTranscoder. Because it is static, one instance serves every use.
   */
  public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
      new LoadPath<>(
              Object.class,
              Object.class,
              Object.class,
              Collections.singletonList(
                      new DecodePath<>(
                              Object.class,
                              Object.class,
                              Object.class,
                              Collections.emptyList(),
                              new UnitTranscoder<>(),
                              null)),
              null);


  /**
   * ArrayMap is not thread-safe, so callers must synchronize access to loadPaths themselves.
   */
  public final ArrayMap<com.bumptech.glide.util.MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();
  /**
   * Holds at most one key object for reuse between lookups; AtomicReference lets threads take or
   * return it without locking.
   */
  public final AtomicReference<com.bumptech.glide.util.MultiClassKey> reusableKey = new AtomicReference<>();


}
