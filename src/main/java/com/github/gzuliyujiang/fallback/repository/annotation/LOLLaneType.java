/*
 * Four lane names as string constants whose values match their field names; lint limits values to
 * these through a source-retained @StringDef.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({LOLLaneType.TOP, LOLLaneType.JUNGLE,
        LOLLaneType.MIDDLE, LOLLaneType.BOTTOM})
public @interface LOLLaneType {
    // 上单
    String TOP = "TOP";
    // 打野
    String JUNGLE = "JUNGLE";
    // 中单
    String MIDDLE = "MIDDLE";
    // 下路
    String BOTTOM = "BOTTOM";
}
