package display;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Screen orientation and window inset look-ups.
 */
public final class DisplayUtils {

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The system bar insets of the window, empty while the window is not attached.
     */
    public static Rect getWindowInset(Window window) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(window.getDecorView());
        if (insets == null) {
            return new Rect();
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        return new Rect(bars.left, bars.top, bars.right, bars.bottom);
    }
}
