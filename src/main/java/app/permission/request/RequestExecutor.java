/*
 * Drives a permission request using the state in PermissionBuilder. execute splits held from
 * missing permissions and asks for the missing ones through the Activity Result API.
 * onRequestResult splits refusals into ones that can still be explained and ones refused for good,
 * and hands them to the rationale or denied callback, whose dialog asks again, opens settings or
 * gives up. Every path ends in requestBackgroundOrFinish, which asks for background location once
 * if needed and then reports. checker must be assigned before execute, because the constructor
 * leaves it null.
 */
package app.permission.request;

import android.Manifest;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.github.gzuliyujiang.scaffold.basic.ActivityResultType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Runs a permission request: asks for what is not held yet, hands refusals to the rationale or
 * denied callback, asks for background location last, then reports to the RequestConfig.
 */
public class RequestExecutor {
    public final PermissionBuilder builder;
    public PermissionChecker checker;
    /**
     * Passed to every callback so it can call back into this executor, for example through
     * showDialog.
     */
    private final RequestContext requestContext;
    /**
     * Holds only the latest registration; each launch replaces it, and its result callback
     * unregisters it.
     */
    private ActivityResultLauncher<Object> launcher;
    /**
     * Limits background location to one ask, so when that ask returns through
     * requestBackgroundOrFinish it goes on to the report instead of asking again.
     */
    private boolean backgroundRequested;

    public RequestExecutor(PermissionBuilder builder) {
        this.builder = builder;
        this.requestContext = new RequestContext(builder.activity, this);
    }

    public void execute() {
        List<String> pending = new ArrayList<>();
        // Permissions already held are recorded as granted without a prompt; asking CAMERA and
        // RECORD_AUDIO with CAMERA held asks only for RECORD_AUDIO.
        for (String permission : builder.permissions) {
            if (checker.isGranted(permission)) {
                builder.grantedPermissions.add(permission);
            } else {
                pending.add(permission);
            }
        }
        if (pending.isEmpty()) {
            requestBackgroundOrFinish();
        } else {
            request(pending);
        }
    }

    public void request(List<String> permissions) {
        // The contract returns a map from permission to granted flag, which onRequestResult
        // handles.
        launch(new ActivityResultContracts.RequestMultiplePermissions(), permissions.toArray(new String[0]), this::onRequestResult);
    }

    /**
     * Dialog of the rationale/denied callbacks: the positive button asks again (request) or opens
     * the app's settings page; the negative one leaves the permissions denied.
     */
    public void showDialog(android.app.Activity activity, boolean request, List<String> permissions, String content, String positiveText, String negativeText) {
        // The dialog cannot be cancelled, so it closes only through one of the two buttons.
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    if (request) {
                        request(permissions);
                    } else {
                        // The settings page's own result is ignored; onSettingsResult checks each
                        // permission again instead.
                        launch(ActivityResultType.StartPermissionSettings, null, result -> onSettingsResult(permissions));
                    }
                })
                .setNegativeButton(negativeText, (dialog, which) -> {
                    // Giving up records these permissions as denied, then the request moves on.
                    builder.deniedPermissions.addAll(permissions);
                    requestBackgroundOrFinish();
                })
                .show();
    }

    private void onRequestResult(Map<String, Boolean> result) {
        List<String> rationale = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            String permission = entry.getKey();
            // Boolean.TRUE.equals treats a missing flag as refused.
            if (Boolean.TRUE.equals(entry.getValue())) {
                builder.grantedPermissions.add(permission);
                // A grant on a second ask removes the permission from denied in case an earlier
                // step added it.
                builder.deniedPermissions.remove(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(builder.activity, permission)) {
                // The system would still show a prompt, so the refusal can be explained and asked
                // again.
                rationale.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // The rationale case wins: permanent refusals are stored now and the rationale may ask
        // again. With CAMERA explainable and LOCATION refused for good, LOCATION goes into denied
        // and the rationale covers CAMERA.
        if (!rationale.isEmpty() && builder.rationaleCallback != null) {
            builder.deniedPermissions.addAll(denied);
            builder.rationaleCallback.showRationale(requestContext, rationale, true);
        } else if (!denied.isEmpty() && builder.deniedCallback != null) {
            // The denied list is not stored yet; the callback's dialog either opens settings,
            // where onSettingsResult stores each outcome, or gives up, where the negative button
            // stores them.
            builder.deniedCallback.onDenied(requestContext, denied);
        } else {
            // With no callback for the case, every refusal is stored as denied and the request
            // finishes.
            builder.deniedPermissions.addAll(rationale);
            builder.deniedPermissions.addAll(denied);
            requestBackgroundOrFinish();
        }
    }

    private void onSettingsResult(List<String> permissions) {
        for (String permission : permissions) {
            if (checker.isGranted(permission)) {
                builder.grantedPermissions.add(permission);
                builder.deniedPermissions.remove(permission);
            } else {
                builder.deniedPermissions.add(permission);
            }
        }
        requestBackgroundOrFinish();
    }

    private void requestBackgroundOrFinish() {
        String background = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
        if (builder.requireBackgroundLocation && !backgroundRequested) {
            backgroundRequested = true;
            if (!checker.isGranted(background)) {
                // The answer returns through onRequestResult, which ends here again with
                // backgroundRequested already set.
                request(Collections.singletonList(background));
                return;
            }
            // Background location that is already held is recorded without a prompt.
            builder.grantedPermissions.add(background);
        }
        if (builder.requestConfig != null) {
            // Copies are passed, so the callback cannot change the builder's sets.
            builder.requestConfig.onResult(builder.deniedPermissions.isEmpty(),
                    new ArrayList<>(builder.grantedPermissions), new ArrayList<>(builder.deniedPermissions));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <O> void launch(ActivityResultContract contract, Object input, ActivityResultCallback<O> callback) {
        // The callback unregisters the launcher before handing on the result, so the next launch
        // can register again under the same key.
        launcher = builder.activity.getActivityResultRegistry().register("app.permission.request", contract, result -> {
            launcher.unregister();
            // The unchecked cast relies on the contract's output matching the callback's type O.
            callback.onActivityResult((O) result);
        });
        // The input is a String array for permission requests and null for the settings page.
        launcher.launch(input);
    }
}
