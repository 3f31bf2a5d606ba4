/*
 * Opens the customer service chat with the user's phone and uid once every requested permission is
 * granted; if any permission is denied, this callback does nothing.
 */
package callbacks;

import com.github.gzuliyujiang.fallback.fragment.MainMenuFragment;
import com.github.gzuliyujiang.fallback.repository.beans.UserProfileBean;

import java.util.List;

import app.permission.callback.RequestConfig;

/**
 * 客服所需权限的申请结果：全部授予后打开在线客服
 */
public class PermissionCallback implements RequestConfig {
    public final MainMenuFragment fragment;
    public final UserProfileBean profile;

    public PermissionCallback(MainMenuFragment fragment, UserProfileBean profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // allGranted comes from RequestExecutor and is true only when no permission ended as
        // denied.
        if (allGranted) {
            fragment.customerService.startChat("YOUR_ACCESS_ID", profile.getPhone(), profile.getUid());
        }
    }
}
