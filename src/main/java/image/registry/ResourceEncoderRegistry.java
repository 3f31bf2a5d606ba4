/*
 * Keeps resource encoders in registration order and finds the first one that accepts a given
 * resource class.
 */
package image.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
  public final List<ResourceEncoderEntry<?>> entries = new ArrayList<>();


  @Nullable
  public synchronized <Z> com.bumptech.glide.load.ResourceEncoder<Z> getEncoder(@NonNull Class<Z> resourceClass) {
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      ResourceEncoderEntry<?> entry = entries.get(i);
      if (entry.resourceClass.isAssignableFrom(resourceClass)) {
        // This unchecked cast holds because the entry's class is assignable from resourceClass.
        return (com.bumptech.glide.load.ResourceEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }

  public static final class ResourceEncoderEntry<T> {
    public final Class<T> resourceClass;
    public final com.bumptech.glide.load.ResourceEncoder<T> encoder;

    public ResourceEncoderEntry(@NonNull Class<T> resourceClass, @NonNull com.bumptech.glide.load.ResourceEncoder<T> encoder) {
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }
  }
}
