/*
 * Static state shared by the toast classes: the delegate that ToastHandler and
 * ToastLifecycleCallbacks call, and the gravity and offsets that ToastDelegate applies on each
 * show.
 */
package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import toaststyle.BaseToastStyle;

/**
 * Toast的全局配置，由BaseApplication初始化
 */
public final class ToastManager {
    public static Application application;
    public static ToastDelegate delegate;
    public static BaseToastStyle style;
    /**
     * Bound to the main looper, so messages posted from any thread show their toast on the UI
     * thread.
     */
    public static final Handler handler = new ToastHandler(Looper.getMainLooper());
    /**
     * Gravity is bottom with zero offsets until setGravity is called, and a change applies from
     * the next toast shown.
     */
    public static int gravity = Gravity.BOTTOM;
    public static int xOffset = 0;
    public static int yOffset = 0;

    private ToastManager() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastManager.gravity = gravity;
        ToastManager.xOffset = xOffset;
        ToastManager.yOffset = yOffset;
    }

}
