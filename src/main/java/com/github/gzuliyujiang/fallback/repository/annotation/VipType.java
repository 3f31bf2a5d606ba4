/*
 * User VIP levels from -1 to 3; LimitedTime is the only negative value, so a check such as level >
 * 0 excludes it as well as No.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// VIP-用户级别：-1：限时会员；0：无；1：普通会员；2：下载加速器；3：PC加速器（合计）
@Retention(RetentionPolicy.SOURCE)
@IntDef({VipType.LimitedTime, VipType.No, VipType.Ordinary, VipType.Booster, VipType.Super})
public @interface VipType {
    int LimitedTime = -0x01;
    int No = 0x00;
    int Ordinary = 0x01;
    int Booster = 0x02;
    int Super = 0x03;

}
