package utils;

/**
 * Count and time of the last tap in a run of quick taps (the drawer header's passphrase gesture).
 */
public final class ClickCounter {
    public static int count;
    public static long lastTime;
}
