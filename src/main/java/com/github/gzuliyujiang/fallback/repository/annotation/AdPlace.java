/*
 * Four ad placement codes, two for PC and two for mobile; the source-retained @IntDef lets lint
 * reject any other int passed where @AdPlace is declared.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({AdPlace.PcLauncher, AdPlace.PcRecordSettlement,
        AdPlace.MobileBanner, AdPlace.MobileLauncher})
public @interface AdPlace {
    int PcLauncher = 0x01;
    int PcRecordSettlement = 0x02;
    int MobileBanner = 0x03;
    int MobileLauncher = 0x04;
}
