/*
 * Provides two static hooks that accept a DrmSessionManager and have empty bodies.
 */
package app.drm;

import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * Hooks that do nothing.
 */
public final class SessionHooks {
	
	public static void clearSession(DrmSessionManager listener) {
	}
	
	public static void resetSession(DrmSessionManager listener) {
	}
}
