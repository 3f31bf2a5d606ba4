// Stand-in for the Umeng/EFS SDK's global settings holder (not served), under the name the
// decompiled logger com.efs.sdk.base.a.h.d_2 uses: a() gives the one instance, f is its debug flag.
package com.efs.sdk.base.a.d;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    /** Debug logging switch; off unless set. */
    public boolean f = false;

    public static a_2 a() {
        return INSTANCE;
    }
}
