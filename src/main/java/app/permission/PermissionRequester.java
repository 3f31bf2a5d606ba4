/*
 * Runs one runtime permission request. It removes duplicate names and handles background location
 * by device and target SDK level. It then builds a PermissionBuilder that carries dialog callbacks
 * showing translated labels and the caller's config, and hands it to an executor with a checker
 * made from the same builder. The rationale dialog and the settings dialog share showDialog and
 * differ only in their text and their boolean flag.
 */
package app.permission;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.permission.request.RequestContext;
import app.permission.request.PermissionBuilder;
import app.permission.request.PermissionChecker;
import app.permission.request.RequestExecutor;
import app.permission.callback.RequestConfig;
import app.permission.callback.RationaleCallback;
import app.permission.callback.DeniedCallback;
import app.permission.callback.SettingsCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * 动态权限申请调度类
 */
public class PermissionRequester {

    /**
     * 静态调度方法
     */
    public static void requestPermissions(FragmentActivity activity, RequestConfig config, String... permissions) {

        List<String> tempList = new ArrayList<>(Arrays.asList(permissions));
        // The set drops duplicates and order, e.g. CAMERA, CAMERA, RECORD_AUDIO leaves two entries
        // for the builder.
        HashSet<String> set = new HashSet<>(tempList);
        HashSet<String> deniedPermissions = new HashSet<>();


        boolean isNeedBackgroundPermission = false;

        // On Android R or later with a target of R or later, background location leaves the normal
        // set and is flagged for its own request. Below Q it is taken out and counted as already
        // denied. In every other case, such as Q, or R with a lower target, it stays in the normal
        // set.
        if (set.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            int sdkVer = Build.VERSION.SDK_INT;
            int targetVer = activity.getApplicationInfo().targetSdkVersion;
            if (sdkVer >= Build.VERSION_CODES.R && targetVer >= Build.VERSION_CODES.R) {
                isNeedBackgroundPermission = true;
                set.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else if (sdkVer < Build.VERSION_CODES.Q) {
                set.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                deniedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }


        PermissionBuilder builder = new PermissionBuilder(activity, set, isNeedBackgroundPermission, deniedPermissions);
        builder.rationaleCallback = new RationaleCallback() {
            @Override
            public void showRationale(RequestContext requestContext, List<String> permissions, boolean isRequest) {
                ArrayList<String> labels = new ArrayList<>();
                for (String permission : permissions) {
                    labels.add(PermissionNames.getInstance().translate(permission));
                }
                // Joins the labels through ArrayList.toString, so CAMERA and RECORD_AUDIO give
                // "...：[相机, 麦克风]".
                String content = "为了保证程序正常工作，请您同意权限申请：" + labels;

                requestContext.requester.showDialog(requestContext.activity, true, permissions, content, "确认", "取消");
            }
        };
        builder.deniedCallback = new DeniedCallback() {
            @Override
            public void onDenied(RequestContext requestContext, List<String> permissions) {
                ArrayList<String> labels = new ArrayList<>();
                for (String permission : permissions) {
                    labels.add(PermissionNames.getInstance().translate(permission));
                }
                String content = "您需要去应用程序设置当中手动开启权限：" + labels;
                // Uses the same dialog as the rationale but passes false where the rationale
                // passes true, with text that sends the user to app settings.
                requestContext.requester.showDialog(requestContext.activity, false, permissions, content, "确认", "取消");
            }
        };
        builder.settingsCallback = new SettingsCallback() {
        };
        builder.requestConfig = config;


        // The executor and the checker are built from the same builder, and the checker is
        // attached before execute starts the request.
        RequestExecutor executor = new RequestExecutor(builder);
        executor.checker = new PermissionChecker(builder);

        executor.execute();
    }


}
