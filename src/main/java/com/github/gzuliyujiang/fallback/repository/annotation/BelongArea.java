/*
 * Region codes 0 to 3 with Default at zero, so an int field that is never assigned reads as
 * Default.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({BelongArea.Default, BelongArea.Japan_Korea,
        BelongArea.Europe_America, BelongArea.HongKong_Macao_Taiwan})
public @interface BelongArea {
    int Default = 0x00;// 默认
    int Japan_Korea = 0x01;// 日韩
    int Europe_America = 0x02;// 欧美
    int HongKong_Macao_Taiwan = 0x03;// 港澳台
}
