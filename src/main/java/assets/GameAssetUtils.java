/*
 * Maps a chess piece's cost to its ARGB border colour, with a transparent border for any cost
 * outside 1 to 5.
 */
package assets;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * Colours of TFT chess pieces by their price (cost 1 to 5).
 */
public final class GameAssetUtils {

    @ColorInt
    public static int getBorderColorByPrice(int price) {
        switch (price) {
            case 1:
                return 0xFF9E9E9E;
            case 2:
                return 0xFF1EB45A;
            case 3:
                return 0xFF2B8DE3;
            case 4:
                return 0xFFB03CE0;
            case 5:
                return 0xFFF5B622;
            default:
                // Costs such as 0 or 6 land here and show no frame.
                return Color.TRANSPARENT;
        }
    }

}
