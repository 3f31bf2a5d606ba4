package app.drm;

/**
 * Marker type shared by the DRM callback holders of this package.
 */
public interface DrmCallback {
}
