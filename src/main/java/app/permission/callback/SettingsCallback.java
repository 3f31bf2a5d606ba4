package app.permission.callback;

/**
 * Hook for the step that sends the user to the system settings page.
 */
public interface SettingsCallback {
}
