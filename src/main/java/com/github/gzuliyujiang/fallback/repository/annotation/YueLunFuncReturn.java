package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({YueLunFuncReturn.OK, YueLunFuncReturn.Stop, YueLunFuncReturn.Failure,
        YueLunFuncReturn.NoPacket, YueLunFuncReturn.Retry})
public @interface YueLunFuncReturn {
    /** Generic success code for any func that doesn't explicitly check its result */
    int OK = 0;

    /** Generic stopped successfully code for funcs that explicitly stop yuelun. */
    int Stop = 1;

    /** Generic failure code for any func that doesn't explicitly check its result */
    int Failure = -1;

    /** When a packet is required, but hasn't arrived yet. */
    int NoPacket = -8;

    /** When a retry is required by one of Yuelun. */
    int Retry = -20;
}
