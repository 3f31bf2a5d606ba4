/*
 * Orders LOLTeamRankingBean objects from most to least gold earned, for sorting team rankings.
 */
package app.lol.sort;

import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamRankingBean;

import java.util.Comparator;

public class TeamGoldEarnedComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        LOLTeamRankingBean lhs = (LOLTeamRankingBean) o1;
        LOLTeamRankingBean rhs = (LOLTeamRankingBean) o2;
        // With lhs 8000 and rhs 9500 the result is 1500, so rhs, the larger, sorts first.
        return rhs.getMyGoldEarned() - lhs.getMyGoldEarned();
    }
}
