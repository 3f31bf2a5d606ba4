/*
 * Supplies an ID3 frame predicate for Id3Decoder whose check returns false for every combination
 * of version and frame id.
 */
package app.drm;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

/**
 * Rejects all frames.
 */
public final class Id3RejectAllFilter implements Id3Decoder.FramePredicate {

  /**
   * The argument passed here is never stored or read by the constructor.
   */
  public static final Id3RejectAllFilter INSTANCE = new Id3RejectAllFilter(1);

  public Id3RejectAllFilter(int kind) {}

  @Override
  public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
    Id3Decoder.FramePredicate predicate = Id3Decoder.NO_FRAMES_PREDICATE;
    return false;
  }

}
