/*
 * Orders LOLMatchInfoBean objects by game creation, newest first, and counts any pair that cannot
 * be compared as equal.
 */
package app.lol.sort;

import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchInfoBean;

import java.util.Comparator;

public class MatchInfoCreationComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        LOLMatchInfoBean lhs = (LOLMatchInfoBean) o1;
        LOLMatchInfoBean rhs = (LOLMatchInfoBean) o2;
        int r = 0;
        try {
            // Comparing rhs to lhs reverses the natural order. Any exception, such as a null
            // creation value, leaves r at 0, so that pair counts as equal.
            r = rhs.getGameCreation().compareTo(lhs.getGameCreation());
        } catch (Exception ignore) {

        }
        return r;
    }
}
