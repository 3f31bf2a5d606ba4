/*
 * Holds the mutable state of one permission request, which RequestExecutor reads and fills in as
 * the request moves through asking, rationale, settings and background location.
 */
package app.permission.request;

import androidx.fragment.app.FragmentActivity;

import app.permission.callback.DeniedCallback;
import app.permission.callback.RationaleCallback;
import app.permission.callback.RequestConfig;
import app.permission.callback.SettingsCallback;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * State of one permission request: what is asked, what was granted or denied, and the callbacks.
 */
public class PermissionBuilder {
    public final FragmentActivity activity;
    public final Set<String> permissions;
    public final boolean requireBackgroundLocation;
    /**
     * Supplied by the caller and filled by RequestExecutor; the final report gives allGranted only
     * when this set is empty at the end.
     */
    public final Set<String> deniedPermissions;
    /**
     * A LinkedHashSet keeps grants in the order they were recorded and drops a permission granted
     * twice.
     */
    public final Set<String> grantedPermissions = new LinkedHashSet<>();
    public RequestConfig requestConfig;
    public RationaleCallback rationaleCallback;
    public DeniedCallback deniedCallback;
    public SettingsCallback settingsCallback;

    public PermissionBuilder(FragmentActivity activity, Set<String> permissions, boolean requireBackgroundLocation, Set<String> deniedPermissions) {
        this.activity = activity;
        this.permissions = permissions;
        this.requireBackgroundLocation = requireBackgroundLocation;
        this.deniedPermissions = deniedPermissions;
    }
}
