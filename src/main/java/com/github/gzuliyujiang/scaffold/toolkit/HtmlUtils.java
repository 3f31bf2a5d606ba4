/*
 * fromHtml maps null to an empty string and parses HTML into styled text, using
 * FROM_HTML_MODE_LEGACY from Android N on.
 */
package com.github.gzuliyujiang.scaffold.toolkit;

import android.os.Build;
import android.text.Html;

public final class HtmlUtils {

    private HtmlUtils() {
    }

    public static CharSequence fromHtml(String html) {
        if (html == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

}
