/*
 * Passes a permission result on to AppUtils: null counts as no result and true as granted.
 */
package app.ui.listener;

import androidx.core.util.Consumer;

import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

public class MainPermissionConsumer implements Consumer<Boolean>{

    public MainPermissionConsumer(MainActivity activity){

    }

    @Override
    public void accept(Boolean aBoolean) {
        // Null is checked first, so unboxing in the next branch cannot throw. A false result falls
        // through and does nothing.
        if (aBoolean == null) {
            AppUtils.onNoPermissionResult(true);
        } else if (aBoolean) {
            AppUtils.onPermissionGranted(true);
        }
    }
}
