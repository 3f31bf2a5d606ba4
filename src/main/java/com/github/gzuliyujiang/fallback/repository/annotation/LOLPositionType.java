/*
 * Positions are held as the digit strings "0" to "5" rather than ints, so matching a number needs
 * a conversion first, for example String.valueOf(3) equals JUNGLE.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({LOLPositionType.UNKNOWN, LOLPositionType.TOP,
        LOLPositionType.MIDDLE, LOLPositionType.JUNGLE,
        LOLPositionType.SUPPORT, LOLPositionType.CARRY})
public @interface LOLPositionType {
    // 未知
    String UNKNOWN = "0";
    // 上路
    String TOP = "1";
    // 中路
    String MIDDLE = "2";
    // 打野
    String JUNGLE = "3";
    // 辅助
    String SUPPORT = "4";
    // 射手
    String CARRY = "5";
}
