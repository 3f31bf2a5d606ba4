package com.efs.sdk.base.a.h;

import com.efs.sdk.base.a.d.a_2;

public final class d_2 {
    // Output is stripped from this build; only the debug flag is still read.
    public static void a(String tag, String msg) {
        if (a_2.a().f) {
        }
    }

    public static void b(String tag, String msg, Throwable throwable) {
        if (a_2.a().f) {
        }
    }

    public static void a(String tag, String msg, Throwable throwable) {
        if (a_2.a().f) {
        }
    }
}
