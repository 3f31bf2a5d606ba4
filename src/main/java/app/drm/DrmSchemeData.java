/*
 * Holds a DRM scheme UUID, its data bytes and a multi-session flag, plus a device check computed
 * at class load.
 */
package app.drm;

import com.google.android.exoplayer2.util.f_2;

import java.util.UUID;

public final class DrmSchemeData implements DrmCallback {

    public final UUID uuid;
    public final byte[] data;
    public final boolean multiSession;

    public DrmSchemeData(UUID uuid, byte[] data, boolean multiSession) {
        this.uuid = uuid;
        this.data = data;
        this.multiSession = multiSession;
    }

    /** True on Amazon AFTM and AFTB devices. */
    public static final boolean isFireTvDevice =
            "Amazon".equals(f_2.c)
                    && ("AFTM".equals(f_2.d)
                    || "AFTB".equals(f_2.d));
}
