/*
 * The paid or free flag is carried as the strings "0" and "1", not as ints or booleans, so compare
 * it with equals.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({YueLunFreeType.Paid, YueLunFreeType.Free})
public @interface YueLunFreeType {
    String Paid = "0";
    String Free = "1";
}
