/*
 * Supplies an ID3 frame predicate for a_2 whose check returns false for every combination of
 * version and frame id.
 */
package app.drm;

import com.google.android.exoplayer2.metadata.id3.a_2;

/**
 * Rejects all frames.
 */
public final class Id3RejectAllFilter implements a_2.a_3 {

  /**
   * The argument passed here is never stored or read by the constructor.
   */
  public static final Id3RejectAllFilter INSTANCE = new Id3RejectAllFilter(1);

  public Id3RejectAllFilter(int kind) {}

  @Override
  public boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
    a_2.a_3 predicate = a_2.b;
    return false;
  }

}
