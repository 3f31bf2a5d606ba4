/*
 * Holds a DRM scheme UUID, its data bytes and a multi-session flag, plus a device check computed
 * at class load.
 */
package app.drm;

import com.google.android.exoplayer2.util.Util;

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
            "Amazon".equals(Util.MANUFACTURER)
                    && ("AFTM".equals(Util.MODEL)
                    || "AFTB".equals(Util.MODEL));
}
