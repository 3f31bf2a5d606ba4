/*
 * Routes a back press. Visible fragments get the first chance, starting from the most recently
 * added one. If none consumes the press, the back stack is popped.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.gzuliyujiang.scaffold.basic.BaseFragment;

import java.util.List;

public class FragmentBackHandler {

    public static boolean handleBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            // Only a visible BaseFragment whose getUserVisibleHint is true and whose
            // handleBackPressed() returns true ends the search.
            if (fragment != null
                    && fragment.isVisible()
                    && fragment.getUserVisibleHint()
                    && fragment instanceof BaseFragment
                    && ((BaseFragment) fragment).handleBackPressed()) {
                return true;
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        // false means nothing consumed the press, so the caller must handle it.
        return false;
    }
}
