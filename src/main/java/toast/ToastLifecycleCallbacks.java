/*
 * Counts started activities to learn when none is visible. When the count falls to zero, it tells
 * ToastManager's delegate to cancel its toast. Only the start and stop callbacks do anything.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 应用退到后台（没有可见页面）时取消正在显示的Toast
 */
public class ToastLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * The count starts at zero, so activities started before these callbacks were registered are
     * not counted.
     */
    public int startedCount = 0;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The count is clamped at zero, so a stop with no counted start cannot make it negative: a
        // stop at 0 leaves it at 0 and cancels the toast.
        startedCount = Math.max(0, startedCount - 1);
        if (startedCount == 0 && ToastManager.delegate != null) {
            ToastManager.delegate.cancel();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

}
