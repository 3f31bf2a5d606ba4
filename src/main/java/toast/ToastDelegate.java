/*
 * Builds and shows one toast at a time. show cancels the toast in the toast field, makes a short
 * toast, swaps in a styled TextView when a style is set, positions it with ToastManager's gravity
 * and offsets, and keeps it so the next show or a cancel can remove it. application must be set
 * before show.
 */
package toast;

import android.app.Application;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import toaststyle.BaseToastStyle;

/**
 * 按样式创建并显示Toast，新的Toast替换正在显示的
 */
public class ToastDelegate {
    public Application application;
    public ToastLifecycleCallbacks lifecycleCallbacks;
    public BaseToastStyle style;
    public Toast toast;

    @SuppressWarnings("deprecation")
    public void show(CharSequence text) {
        // Cancelling first stops quick successive calls from queueing toasts one after another.
        cancel();
        Toast newToast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (style != null) {
            TextView textView = new TextView(application);
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(style.getTextColor(application));
            // The style gives the text size in pixels, so COMPLEX_UNIT_PX keeps it from being
            // scaled a second time.
            textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, style.getTextSize(application));
            int padding = style.getPadding(application);
            // Horizontal padding is twice the style padding and vertical padding is zero; with the
            // default style at density 2, that is 40 px on each side.
            textView.setPadding(padding * 2, 0, padding * 2, 0);
            textView.setBackground(style.getBackground(application));
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, style.getHeight(application)));
            textView.setMinHeight(style.getHeight(application));
            newToast.setView(textView);
        }
        newToast.setGravity(ToastManager.gravity, ToastManager.xOffset, ToastManager.yOffset);
        toast = newToast;
        newToast.show();
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

}
