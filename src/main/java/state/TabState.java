package state;

/**
 * Tab of the LOL or TFT hub in front; -1 when none.
 */
public final class TabState {
    public static int current = -1;
}
