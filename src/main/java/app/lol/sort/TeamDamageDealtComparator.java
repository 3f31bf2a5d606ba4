/*
 * Orders LOLTeamRankingBean objects from most to least damage dealt to champions, for sorting team
 * rankings.
 */
package app.lol.sort;

import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamRankingBean;

import java.util.Comparator;

public class TeamDamageDealtComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        LOLTeamRankingBean lhs = (LOLTeamRankingBean) o1;
        LOLTeamRankingBean rhs = (LOLTeamRankingBean) o2;
        // The difference of rhs minus lhs puts larger values first: lhs 1200 and rhs 3000 give
        // 1800, so lhs sorts after rhs.
        return rhs.getMyDamageDealtToChampions() - lhs.getMyDamageDealtToChampions();
    }
}
