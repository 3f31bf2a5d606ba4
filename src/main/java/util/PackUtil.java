package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 登录凭据打包：将 JSON 文本编码为接口 pack 字段的值（UTF-8 的 Base64，不换行）
 */
public class PackUtil {

    public static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

}
