/*
 * Implements DrmCallback with no members of its own.
 */
package app.drm;

public final class NoOpDrmCallback implements DrmCallback {
}
