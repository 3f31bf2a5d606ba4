/*
 * Provides two static hooks that accept a c_2 listener and have empty bodies.
 */
package app.drm;

import com.google.android.exoplayer2.drm.c_2;

/**
 * Hooks that do nothing.
 */
public final class SessionHooks {
	
	public static void clearSession(c_2 listener) {
	}
	
	public static void resetSession(c_2 listener) {
	}
}
