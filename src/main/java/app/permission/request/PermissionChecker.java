/*
 * Checks through ContextCompat whether the request's activity holds one permission;
 * RequestExecutor uses it before asking and after the settings page returns.
 */
package app.permission.request;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Tells whether the request's activity already holds a permission.
 */
public class PermissionChecker {
    public final PermissionBuilder builder;

    public PermissionChecker(PermissionBuilder builder) {
        this.builder = builder;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(builder.activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
