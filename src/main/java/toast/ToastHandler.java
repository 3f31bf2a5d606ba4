/*
 * Lets code on any thread post toast text to the main looper for the delegate to show. Messages
 * other than what 1, and any that arrive before ToastManager.delegate is set, are dropped.
 */
package toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 在主线程显示排队的Toast文本（what为1）
 */
public class ToastHandler extends Handler {

    public ToastHandler(@NonNull Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == 1 && ToastManager.delegate != null) {
            ToastManager.delegate.show((CharSequence) msg.obj);
        }
    }

}
