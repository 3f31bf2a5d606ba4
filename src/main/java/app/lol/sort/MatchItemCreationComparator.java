/*
 * Orders LOLMatchItemBean objects by game creation, newest first, and counts any pair that cannot
 * be compared as equal.
 */
package app.lol.sort;

import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchItemBean;

import java.util.Comparator;

public class MatchItemCreationComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        LOLMatchItemBean lhs = (LOLMatchItemBean) o1;
        LOLMatchItemBean rhs = (LOLMatchItemBean) o2;
        int r = 0;
        try {
            // Comparing rhs to lhs gives descending order. If the getter or compareTo throws, the
            // exception is swallowed and the pair is reported as equal.
            r = rhs.getGameCreation().compareTo(lhs.getGameCreation());
        } catch (Exception ignore) {

        }
        return r;
    }
}
