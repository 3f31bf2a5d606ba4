package app.helpers;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.LoginMainActivity;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;
import com.github.gzuliyujiang.scaffold.AppHolder;
import com.github.gzuliyujiang.scaffold.basic.BrowserActivity;
import com.tencent.mmkv.MMKV;

import app.task.TaskResult;
import crypto.CipherUtils;
import keys.Strings;
import storage.KeyValueReader;
import storage.KeyValueStore;
import storage.MmkvKeyValueStore;
import storage.PrefsKeyValueStore;
import ui.AgreementTextBuilder;
import ui.ToastUtils;

/**
 * 应用会话工具类
 * <p>
 * 负责处理未授权跳转、以及隐私政策文本构建
 */
public class AppSessionHelper {

    /**
     * 检查异步任务结果，若 401 未授权则清除登录状态并跳转到登录页
     *
     * @param context 上下文（用于执行跳转）
     * @param result  异步任务结果
     */
    public static void handleUnauthorized(@NonNull Context context, @NonNull TaskResult<?> result) {
        if (result.isSuccess()) {
            return;
        }
        if (result.error instanceof RepositoryException) {
            RepositoryException exception = (RepositoryException) result.error;
            if (exception.getCode() == 401) {
                ToastUtils.show("");
                // 优先使用 MMKV 存储，不可用时回退到 SharedPreferences
                Application application = AppHolder.getApplication();
                KeyValueStore loginStore;
                try {
                    Class.forName(MMKV.class.getName());
                    loginStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
                } catch (Throwable e) {
                    loginStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
                }
                loginStore.remove(CipherUtils.encode(Strings.resolve("pk.login_result_")), CipherUtils.encode(Strings.resolve("pk.user_detail_")));
                Application lolApplication = AppHolder.getApplication();
                KeyValueStore lolStore;
                try {
                    Class.forName(MMKV.class.getName());
                    lolStore = new MmkvKeyValueStore(lolApplication, "SP.DEFAULT");
                } catch (Throwable e) {
                    lolStore = new PrefsKeyValueStore(lolApplication, "SP.DEFAULT");
                }
                lolStore.remove(CipherUtils.encode(Strings.resolve("pk.lol_current_account")));
                Application tftApplication = AppHolder.getApplication();
                KeyValueStore tftStore;
                try {
                    Class.forName(MMKV.class.getName());
                    tftStore = new MmkvKeyValueStore(tftApplication, "SP.DEFAULT");
                } catch (Throwable e) {
                    tftStore = new PrefsKeyValueStore(tftApplication, "SP.DEFAULT");
                }
                String tftAccountKey = CipherUtils.encode(Strings.resolve("pk.tft_current_account"));
                String tftVersionKey = CipherUtils.encode(Strings.resolve("pk.tft_current_version"));
                KeyValueReader tftReader = (KeyValueReader) tftStore;
                String[] tftKeys = {tftAccountKey, tftVersionKey};
                ((KeyValueStore) tftReader).remove(tftKeys);
                LoginMainActivity.start(context, true);
            }
        }
    }

    /**
     * 构建隐私政策文本
     */
    public static CharSequence buildPolicyText(final Context context) {
        AgreementTextBuilder builder = new AgreementTextBuilder("");
        builder.foregroundColor = ContextCompat.getColor(context, R.color.colorAccent);
        builder.clickableLink = new AgreementTextBuilder.ClickableLink(true) {
            @Override
            public void onClick(View view) {
                BrowserActivity.start(context, "https://www.vendor.example/policy.html", true, false);
            }
        };
        builder.append(null);
        builder.text = "";
        builder.append(null);
        builder.text = "";
        builder.foregroundColor = ContextCompat.getColor(context, R.color.colorAccent);
        builder.clickableLink = new AgreementTextBuilder.ClickableLink(true) {
            @Override
            public void onClick(View view) {
                BrowserActivity.start(context, "https://www.vendor.example/yinsizhengce/1226.html", true, false);
            }
        };
        return builder.build();
    }

    /**
     * 根据类型获取对应的占位文本
     *
     * @param spanType 类型
     * @return 占位符文本
     */
    public static String getPlaceholderText(int spanType) {
        switch (spanType) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            default:
                return "";
        }
    }
}
