/*
 * Orders LOLTeamRankingBean objects from most to least damage taken, for sorting team rankings.
 */
package app.lol.sort;

import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamRankingBean;

import java.util.Comparator;

public class TeamDamageTakenComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        LOLTeamRankingBean lhs = (LOLTeamRankingBean) o1;
        LOLTeamRankingBean rhs = (LOLTeamRankingBean) o2;
        // With lhs 500 and rhs 200 the result is -300, so lhs, the larger, comes first.
        return rhs.getMyDamageTaken() - lhs.getMyDamageTaken();
    }
}
