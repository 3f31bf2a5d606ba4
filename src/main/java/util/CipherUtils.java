package util;

import com.github.gzuliyujiang.scaffold.Scaffold;

/**
 * Builds a store key: the prefix followed by the user's key suffix, e.g. "pk.login_result_" + suffix.
 * Writers that append Scaffold.getKeySuffix() themselves get the same key.
 */
public final class CipherUtils {

    public static String buildKey(CharSequence prefix) {
        return prefix + Scaffold.getKeySuffix();
    }

}
