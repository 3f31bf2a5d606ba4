/*
 * Maps MultiClassKey to lists of data classes, with an AtomicReference slot that holds one key for
 * reuse.
 */
package image.registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DataClassCache {
  public final AtomicReference<com.bumptech.glide.util.MultiClassKey> reusableKey = new AtomicReference<>();
  public final ArrayMap<com.bumptech.glide.util.MultiClassKey, List<Class<?>>> dataClassesByKey = new ArrayMap<>();


}
