/*
 * Payment method codes 1, 2, 6 and 7; there is a gap between 2 and 6, so they are not a contiguous
 * range.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({PayType.WeChatQrCode, PayType.AliPayQrCode, PayType.WeChatApp, PayType.AliPayApp})
public @interface PayType {
    int WeChatQrCode = 0x01;
    int AliPayQrCode = 0x02;
    int WeChatApp = 0x06;
    int AliPayApp = 0x07;
}
