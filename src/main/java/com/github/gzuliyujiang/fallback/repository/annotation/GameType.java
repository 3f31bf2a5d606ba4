/*
 * Game platform codes 0 to 4; Default is zero, which an int field holds before anything is
 * assigned.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({GameType.Default, GameType.Client, GameType.Mobile, GameType.Host, GameType.Web})
public @interface GameType {
    int Default = 0x00;
    int Client = 0x01;
    int Mobile = 0x02;
    int Host = 0x03;
    int Web = 0x04;
}
