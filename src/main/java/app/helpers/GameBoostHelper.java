/*
 * Gates game launching around the VPN boost state and the game's install state. checkBoostingTips
 * reads GameVpnService's static boostStatus and either continues at once or asks through a
 * ConfirmDialog, reporting the outcome through the callback. startGame checks a GameItemBean step
 * by step and returns TRUE, FALSE or null. An installed game either opens area selection, which
 * ends in MainActivity, or is launched directly by package name. hasYuelunArea decides which of
 * the two paths is taken.
 */
package app.helpers;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.activity.MainActivity;
import com.github.gzuliyujiang.fallback.dialog.AreaServerDialog;
import com.github.gzuliyujiang.fallback.dialog.ConfirmDialog;
import com.github.gzuliyujiang.fallback.repository.beans.GameItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.YueLunAreaBean;
import com.github.gzuliyujiang.fallback.service.GameVpnService;
import com.github.gzuliyujiang.scaffold.toolkit.AppUtils;

import java.util.List;

import launcher.AppLauncher;
import log.Logger;
import repository.UserRepository;
import app.util.ToastUtils;

/**
 * 游戏加速服务助手
 */
public class GameBoostHelper {

    /**
     * 检查加速状态并弹窗提示用户确认
     * 加速状态为空时弹出确认弹窗，用户确认后回调 true，取消后回调 false
     * 否则直接回调 null
     *
     * @param activity 宿主 Activity
     * @param callback 结果回调，null 表示无需确认，直接继续
     */
    public static void checkBoostingTips(FragmentActivity activity, final androidx.core.util.Consumer<Boolean> callback) {
        String boostStatus = GameVpnService.boostStatus;
        Logger.log("Check boosting tips: status=" + boostStatus);
        // Any status other than the empty string calls back with null and shows no dialog.
        if (!TextUtils.equals("", boostStatus)) {
            callback.accept(null);
            return;
        }
        final ConfirmDialog dialog = ConfirmDialog.createAndShow(activity);
        // This path reads GameVpnService.boostingGame, so that field must be non-null whenever
        // boostStatus is empty.
        dialog.contentText.setText(GameVpnService.boostingGame.getAreaServiceName() + "正在加速，停止加速可能会导致游戏断线，确认是否继续？");
        // The callback gets TRUE on confirm and FALSE on cancel, each time the dialog reports one
        // of them.
        dialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                callback.accept(Boolean.TRUE);
            }

            @Override
            public void onCancel() {
                callback.accept(Boolean.FALSE);
            }
        };
    }

    /**
     * 尝试启动游戏
     * <p>
     * 1. 游戏数据为空、为骨架占位或没有包名时，返回 false
     * 2. 安装包已下载但对应包名的应用未安装时，提示并返回 false
     * 3. 如果游戏已安装
     * 3.1 如果游戏配置了月轮区服，选择区服后进入主页
     * 3.2 否则，直接启动
     * 返回 true
     * 4. 否则（未安装）返回 null
     *
     * @param activity 宿主 Activity
     * @param bean     游戏数据
     * @return null=未安装，false=不满足条件，true=已处理启动
     */
    @Nullable
    public static Boolean startGame(FragmentActivity activity, GameItemBean bean) {
        if (bean == null) {
            ToastUtils.show("");
            return Boolean.FALSE;
        }
        if (bean.isSkeleton()) {
            return Boolean.FALSE;
        }
        if (TextUtils.isEmpty(bean.getAndroidPackageName())) {
            ToastUtils.show("");
            return Boolean.FALSE;
        }
        boolean installed = com.github.gzuliyujiang.scaffold.toolkit.AppUtils.isAppInstalled(bean.getAndroidPackageName());
        // If the saved installer file passes isApkInstalled but the package name is not installed,
        // the configured name and the file disagree. The user is told so and FALSE is returned.
        if (com.github.gzuliyujiang.scaffold.toolkit.AppUtils.isApkInstalled(bean.getSavedPath()) && !installed) {
            ToastUtils.show("配置的包名与所下载的安装包不匹配，请联系客服！");
            return Boolean.FALSE;
        }
        if (installed) {
            // TRUE is returned as soon as the dialog is shown; the area choice and the
            // MainActivity start happen later, in the listener.
            if (hasYuelunArea(bean)) {
                AreaServerDialog.AreaSelectListener listener = new AreaServerDialog.AreaSelectListener() {
                    @Override
                    public void onAreaSelected(String areaId, String areaName) {
                        // The chosen area is written to the bean and saved through UserRepository
                        // before MainActivity receives the same bean.
                        bean.setYuelunAreaId(areaId);
                        bean.setYuelunAreaName(areaName);
                        UserRepository.saveGame(bean);
                        activity.startActivity(MainActivity.createIntent(activity, 1, bean));
                    }
                };
                AreaServerDialog dialog = new AreaServerDialog(activity, bean);
                dialog.setOnAreaSelectedListener(listener);
                dialog.show();
            } else {
                AppLauncher.launch(activity, bean.getAndroidPackageName());
            }
            return Boolean.TRUE;
        }
        // null is reached only when every earlier check passed and the package is not installed.
        return null;
    }

    /**
     * 检查游戏是否有月轮区服配置
     */
    public static boolean hasYuelunArea(GameItemBean gameItemBean) {
        List<YueLunAreaBean> gameAreaList = gameItemBean.getYuelunGameAreaList();
        // Both a null list and an empty list count as having no area configured.
        return gameAreaList != null && gameAreaList.size() > 0;
    }
}
