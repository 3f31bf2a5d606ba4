package app.permission.callback;

import java.util.List;

/**
 * Receives the outcome of a permission request once every step (rationale, settings) is done.
 */
public interface RequestConfig {

    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
