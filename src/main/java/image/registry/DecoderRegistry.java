/*
 * Groups ResourceDecoder entries into named buckets and answers which resource classes can be
 * decoded from a given data class. bucketNames keeps the bucket order, while decodersByBucket
 * holds each bucket's entries. Both methods synchronize on the registry, so each sees the two
 * collections in step.
 */
package image.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
   public final List<String> bucketNames = new ArrayList<>();
   public final Map<String, List<DecoderEntry<?, ?>>> decodersByBucket = new HashMap<>();


  /**
   * Records each name once, keeping the order of first registration, and creates the bucket's list
   * on first use. The returned list is the live one in the map, so entries added to it show up in
   * later searches. Example: calling this twice with the same name returns the same list and
   * leaves one copy of the name in bucketNames.
   */
  public final synchronized @NonNull
  List<DecoderEntry<?, ?>> getOrCreateBucket(@NonNull String bucketName) {
    if (!bucketNames.contains(bucketName)) {
      bucketNames.add(bucketName);
    }

    List<DecoderEntry<?, ?>> bucket = decodersByBucket.get(bucketName);
    if (bucket == null) {
      bucket = new ArrayList<>();
      decodersByBucket.put(bucketName, bucket);
    }
    return bucket;
  }


  @NonNull
  public synchronized <T, R> List<Class<R>> findDecodeClasses(
          @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
    List<Class<R>> decodeClasses = new ArrayList<>();
    // Walks the buckets in bucketNames order, so resource classes from earlier buckets appear
    // earlier in the result.
    for (String bucket : bucketNames) {
      List<DecoderEntry<?, ?>> entries = decodersByBucket.get(bucket);
      // A name with no list is skipped instead of causing a failure.
      if (entries == null) {
        continue;
      }

      for (DecoderEntry<?, ?> entry : entries) {
        // Adds each matching resource class only once. For example, two decoders in different
        // buckets that produce the same class give one element, placed where it was first found.
        if (entry.handles(dataClass, resourceClass)
                && !decodeClasses.contains((Class<R>) entry.resourceClass)) {
          decodeClasses.add((Class<R>) entry.resourceClass);
        }
      }
    }

    return decodeClasses;
  }

  public static class DecoderEntry<T, R> {
    public final Class<T> dataClass;
    public final com.bumptech.glide.load.ResourceDecoder<T, R> decoder;
    @NonNull
    public final Class<R> resourceClass;


    public DecoderEntry(@NonNull Class<T> dataClass,
                 @NonNull Class<R> resourceClass, com.bumptech.glide.load.ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    /**
     * Matches when the requested data class is this entry's data class or a subtype of it, and
     * this entry's resource class is the requested class or a subtype of it. For example, an
     * InputStream-to-Bitmap entry handles FileInputStream with Object, but not Object data.
     */
    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
