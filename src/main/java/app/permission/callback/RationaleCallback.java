package app.permission.callback;

import app.permission.request.RequestContext;

import java.util.List;

/**
 * Explains permissions the user refused but may still grant when asked again.
 */
public interface RationaleCallback {

    void showRationale(RequestContext requestContext, List<String> permissions, boolean isRequest);
}
