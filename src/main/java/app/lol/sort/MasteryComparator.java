/*
 * Orders LOLChampionMasteryBean objects from most to fewest champion points.
 */
package app.lol.sort;

import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionMasteryBean;

import java.util.Comparator;

public class MasteryComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        LOLChampionMasteryBean lhs = (LOLChampionMasteryBean) o1;
        LOLChampionMasteryBean rhs = (LOLChampionMasteryBean) o2;
        // The arguments are swapped, which gives descending order: 40000 against 12000 places the
        // 40000 entry first.
        return Integer.compare(rhs.getChampionPoints(),lhs.getChampionPoints());
    }
}
