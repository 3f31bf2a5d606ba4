/*
 * MainActivity's Back answer from GameBoostHelper.checkBoostingTips: null (not boosting) or true
 * (stop boosting) exits the app, stopping its services; false stays.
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
            AppUtils.exitApp(true);
        } else if (aBoolean) {
            AppUtils.exitApp(true);
        }
    }
}
