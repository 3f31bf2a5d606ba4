/*
 * Client platform names as strings; BaseApi puts Android into the platform query parameter, and
 * Windows maps to "Client" rather than to its own field name.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({Platform.Web, Platform.Android, Platform.iOS, Platform.Windows})
public @interface Platform {
    // 网页
    String Web = "";
    // Android系统客户端
    String Android= "Android";
    // iOS系统客户端
    String iOS = "";
    // Windows系统客户端
    String Windows = "Client";
}
