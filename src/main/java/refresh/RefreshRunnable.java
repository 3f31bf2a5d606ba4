package refresh;

import com.github.gzuliyujiang.fallback.fragment.BoostHomeFragment;

/**
 * Refreshes the boost page of the selected game once its page change has settled.
 */
public class RefreshRunnable implements Runnable {
    public final BoostHomeFragment fragment;

    public RefreshRunnable(BoostHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int position = fragment.lastPosition;
        if (position >= 0 && position < fragment.fragments.size()) {
            fragment.fragments.get(position).performRefresh(null);
        }
    }
}
