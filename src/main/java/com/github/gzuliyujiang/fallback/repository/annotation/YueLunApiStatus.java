/*
 * A string definition with a single member, which lint accepts wherever @YueLunApiStatus is
 * declared.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({YueLunApiStatus.OK})
public @interface YueLunApiStatus {
    String OK = "";
}
