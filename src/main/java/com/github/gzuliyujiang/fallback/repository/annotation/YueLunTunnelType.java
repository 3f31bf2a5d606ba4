/*
 * Tunnel modes as the ints 1 and 2; zero is not listed, so an int field left unassigned holds no
 * valid mode.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({YueLunTunnelType.Automatic, YueLunTunnelType.Intelligence})
public @interface YueLunTunnelType {
    int Automatic = 0x01;
    int Intelligence = 0x02;
}
