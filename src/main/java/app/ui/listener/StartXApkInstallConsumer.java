/*
 * Acts on the storage permission result. When it is granted, it opens XApkInstallActivity with the
 * xapk path; otherwise it shows a toast saying the permission is needed. A null result counts as a
 * refusal.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.util.Consumer;

import com.github.gzuliyujiang.fallback.activity.XApkInstallActivity;
import com.github.gzuliyujiang.scaffold.basic.BaseActivity;

import app.util.ToastUtils;

public class StartXApkInstallConsumer implements Consumer<Boolean>{

    public final String xapkPath;
    public final BaseActivity activity;

    public StartXApkInstallConsumer(BaseActivity activity, String xapkPath) {
        this.activity = activity;
        this.xapkPath = xapkPath;
    }

    @Override
    public void accept(Boolean aBoolean) {
        // 存储权限请求结果
        if (aBoolean != null && aBoolean) {
            // 授权成功
            Intent intent = new Intent(activity, XApkInstallActivity.class);
            Bundle bundle = new Bundle();
            // The path travels under the key "xapk_path", and the receiving activity has to read
            // it with that same key.
            bundle.putString("xapk_path", xapkPath);
            intent.putExtras(bundle);
            // With FLAG_ACTIVITY_NEW_TASK the installer may open in a separate task instead of on
            // top of the calling activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            ToastUtils.show("该功能必须要授予存储权限哦！");
        }
    }
}
