/*
 * Holds an ordered list of encoders, each paired with the data class it was registered for.
 * Entries are added and read through the public list.
 */
package image.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<EncoderEntry<?>> entries = new ArrayList<>();

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final com.bumptech.glide.load.Encoder<T> encoder;

    /**
     * Both arguments are marked non-null; the entry only stores them and does no lookup.
     */
    public EncoderEntry(@NonNull Class<T> dataClass, @NonNull com.bumptech.glide.load.Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
