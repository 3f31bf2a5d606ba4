package app.permission.callback;

import app.permission.request.RequestContext;

import java.util.List;

/**
 * Told about permissions refused for good, which only the system settings page can grant.
 */
public interface DeniedCallback {

    void onDenied(RequestContext requestContext, List<String> permissions);
}
