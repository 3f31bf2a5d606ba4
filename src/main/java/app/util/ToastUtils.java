/*
 * Queues toast text on a shared handler and supplies a dark, rounded style for the toast view.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import toast.ToastHandler;
import toast.ToastManager;
import toaststyle.BaseToastStyle;

public final class ToastUtils {

    public static void show(CharSequence text) {
        // Null or empty text is dropped without touching toasts that are already pending.
        if (text == null || text.length() == 0) {
            return;
        }
        Handler handler = (ToastHandler) ToastManager.handler;
        
        // Pending what 1 messages are removed before the new one is queued, so only the last text
        // requested within 200 ms is delivered; e.g. three calls made 50 ms apart give one toast.
        handler.removeMessages(1);
        long delayMillis = 200;
        Message message = Message.obtain();
        message.what = 1;
        message.obj = text;
        handler.sendMessageDelayed(message, delayMillis);
        
    }

    /**
     * BaseApplication creates the style once at start-up.
     */
    public static class ToastStyle extends BaseToastStyle {

        public ToastStyle() {
        }

        @Override
        public int getHeight(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            // 31 dp converted to pixels and truncated, e.g. 93 px at density 3.
            return (int) (density * 31);
        }

        @Override
        public int getPadding(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (density * 10);
        }

        @Override
        public Drawable getBackground(Context context) {
            GradientDrawable drawable = new GradientDrawable();
            // ARGB color: black with alpha 0x99, about 60 percent opaque.
            drawable.setColor(0x99000000);
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // A radius of 999 dp is more than half the 31 dp height, so both ends are fully round.
            drawable.setCornerRadius(dm.density * 999);
            return drawable;
        }

        @Override
        public int getTextColor(Context context) {
            return Color.WHITE;
        }

        @Override
        public float getTextSize(Context context) {
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            // 12 sp in pixels, so the size follows the user's font scale.
            return scaledDensity * 12;
        }

    }

}
