/*
 * format replaces escaped CRLF before escaped LF, so a literal backslash-r-backslash-n becomes one
 * newline instead of leaving a stray backslash-r.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * 服务端文本的展示形式：空值为空串，转义的换行符还原为换行
     */
    public static String format(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\\r\\n", "\n").replace("\\n", "\n").replace("\r\n", "\n");
    }

}
