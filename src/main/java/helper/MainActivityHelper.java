/*
 * Handles the result of the startup session check. On success it refreshes the menu's user info
 * and the content's user state; otherwise it hands the result to
 * AppSessionHelper.handleUnauthorized.
 */
package helper;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.activity.MainActivity;

import app.helpers.AppSessionHelper;
import app.task.TaskResult;

/**
 * 主界面启动时的会话检查（LogoutTask）之后：会话有效则以刷新后的用户信息更新界面，401 则回到登录
 */
public final class MainActivityHelper {

    /**
     * The class offers only a static method and cannot be instantiated.
     */
    private MainActivityHelper() {
    }

    public static void handleAfterLogoutTask(@NonNull MainActivity activity, @NonNull TaskResult<?> result) {
        if (result.isSuccess()) {
            activity.menuFragment.refreshUserInfo();
            activity.contentFragment.refreshUserState();
        } else {
            AppSessionHelper.handleUnauthorized(activity, result);
        }
    }
}
