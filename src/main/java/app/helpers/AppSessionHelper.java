/*
 * Reacts to a failed async task that carries an Unauthorized repository error by wiping stored
 * login and account data and sending the user to the login screen. It also builds the clickable
 * policy text and maps a span type to its placeholder text. handleUnauthorized opens a key-value
 * store three times over the same "SP.DEFAULT" name, each time preferring MMKV and falling back to
 * SharedPreferences. It removes derived keys from each store, then clears the cache, and only then
 * starts LoginMainActivity.
 */
package app.helpers;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.LoginMainActivity;
import com.github.gzuliyujiang.fallback.repository.annotation.ApiResultCode;
import com.github.gzuliyujiang.fallback.repository.exception.RepositoryException;
import com.github.gzuliyujiang.scaffold.Scaffold;
import com.github.gzuliyujiang.scaffold.basic.BrowserActivity;
import com.tencent.mmkv.MMKV;

import app.task.TaskResult;
import cache.CacheUtil;
import util.CipherUtils;
import text.Strings;
import app.prefs.KeyValueReader;
import app.prefs.KeyValueStore;
import app.prefs.MmkvKeyValueStore;
import app.prefs.PrefsKeyValueStore;
import app.util.AgreementTextBuilder;
import app.util.ToastUtils;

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
        // A successful result is ignored. Only a failure whose error is a RepositoryException with
        // code Unauthorized goes on to clear any state.
        if (result.isSuccess()) {
            return;
        }
        if (result.error instanceof RepositoryException) {
            RepositoryException exception = (RepositoryException) result.error;
            if (exception.getCode() == ApiResultCode.Unauthorized) {
                ToastUtils.show("");
                // 优先使用 MMKV 存储，不可用时回退到 SharedPreferences
                Application application = Scaffold.getApplication();
                KeyValueStore loginStore;
                try {
                    // Class.forName on MMKV's class name checks whether MMKV can be loaded. Any
                    // Throwable, including a linkage error, switches to the
                    // SharedPreferences-backed store under the same name, so the keys are removed
                    // from whichever backend is available.
                    Class.forName(MMKV.class.getName());
                    loginStore = new MmkvKeyValueStore(application, "SP.DEFAULT");
                } catch (Throwable e) {
                    loginStore = new PrefsKeyValueStore(application, "SP.DEFAULT");
                }
                // Key names come from CipherUtils.buildKey rather than the literal prefixes, so
                // they must be built the same way here as where they were written, or nothing is
                // removed.
                loginStore.removeKeys(CipherUtils.buildKey(Strings.newBuilder("pk.login_result_")), CipherUtils.buildKey(Strings.newBuilder("pk.user_detail_")));
                Application lolApplication = Scaffold.getApplication();
                KeyValueStore lolStore;
                try {
                    Class.forName(MMKV.class.getName());
                    lolStore = new MmkvKeyValueStore(lolApplication, "SP.DEFAULT");
                } catch (Throwable e) {
                    lolStore = new PrefsKeyValueStore(lolApplication, "SP.DEFAULT");
                }
                lolStore.removeKeys(CipherUtils.buildKey(Strings.newBuilder("pk.lol_current_account")));
                Application tftApplication = Scaffold.getApplication();
                KeyValueStore tftStore;
                try {
                    Class.forName(MMKV.class.getName());
                    tftStore = new MmkvKeyValueStore(tftApplication, "SP.DEFAULT");
                } catch (Throwable e) {
                    tftStore = new PrefsKeyValueStore(tftApplication, "SP.DEFAULT");
                }
                String tftAccountKey = CipherUtils.buildKey(Strings.newBuilder("pk.tft_current_account"));
                String tftVersionKey = CipherUtils.buildKey(Strings.newBuilder("pk.tft_current_version"));
                // The cast requires whichever store class was chosen above to also implement
                // KeyValueReader; it is then cast back to KeyValueStore to remove both keys in one
                // call.
                KeyValueReader tftReader = (KeyValueReader) tftStore;
                String[] tftKeys = {tftAccountKey, tftVersionKey};
                ((KeyValueStore) tftReader).removeKeys(tftKeys);
                // The cache is cleared after the stored keys are gone, and the login screen is
                // opened last.
                CacheUtil.clear();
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
        // clickSpan is a single field, so the assignment further down replaces this span. Anything
        // the builder keeps from this first span must be taken by the setText calls in between.
        builder.clickSpan = new AgreementTextBuilder.UnderlineClickableSpan(true) {
            @Override
            public void onClick(View view) {
                // Each span opens its policy page in BrowserActivity with the same flags; the two
                // spans differ only in the page they load.
                BrowserActivity.start(context, "https://www.vendor.example/policy.html", true, false);
            }
        };
        builder.setText(null);
        builder.text = "";
        builder.setText(null);
        builder.text = "";
        builder.foregroundColor = ContextCompat.getColor(context, R.color.colorAccent);
        builder.clickSpan = new AgreementTextBuilder.UnderlineClickableSpan(true) {
            @Override
            public void onClick(View view) {
                BrowserActivity.start(context, "https://www.vendor.example/yinsizhengce/1226.html", true, false);
            }
        };
        // build() turns whatever color, span and text the builder holds at this point into the
        // returned CharSequence.
        return builder.build();
    }

    /**
     * 根据类型获取对应的占位文本
     *
     * @param spanType 类型
     * @return 占位符文本
     */
    public static String getPlaceholderText(int spanType) {
        // Every branch, including the default for any value other than 1 to 3, returns an empty
        // string.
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
