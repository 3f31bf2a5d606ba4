// Stand-in for the 7moor SDK's R class (not served): its resources are the app's, as for the
// other library packages (GameVpnService reads R.string.app_name through it).
package com.moor.imkf;

public final class R {
    public static final class string extends com.gamescube.GameBooster.R.string {
    }
}
