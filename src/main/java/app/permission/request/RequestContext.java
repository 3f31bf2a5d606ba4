package app.permission.request;

import androidx.fragment.app.FragmentActivity;

/**
 * What a callback needs to continue a request: the activity and the executor running it.
 */
public class RequestContext {
    public final FragmentActivity activity;
    public final RequestExecutor requester;

    public RequestContext(FragmentActivity activity, RequestExecutor requester) {
        this.activity = activity;
        this.requester = requester;
    }
}
