/*
 * Lane role names as strings, which lint restricts through the source-retained @StringDef; because
 * they are Strings, compare them with equals, not ==.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({LOLLaneRole.NONE, LOLLaneRole.SOLO,
        LOLLaneRole.DUO, LOLLaneRole.DUO_CARRY, LOLLaneRole.DUO_SUPPORT})
public @interface LOLLaneRole {
    // 未知
    String NONE = "NONE";
    // 单带
    String SOLO = "SOLO";
    // 双带
    String DUO = "";
    // 双带-C位
    String DUO_CARRY = "DUO_CARRY";
    // 双带-辅助
    String DUO_SUPPORT = "DUO_SUPPORT";
}
