/*
 * Orders popular teams by tier, 1 (S) first.
 */
package comparator;

import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamPopularBean;
import com.github.gzuliyujiang.fallback.feature.tft.fragment.TFTTeamPopularLoader;

import java.util.Comparator;

/**
 * Sorts ascending by tier, so lower numbers come first. Teams of equal tier compare as 0, so a
 * stable sort keeps their existing order.
 */
public class TeamPopularComparator implements Comparator<TFTTeamPopularBean> {
    public TeamPopularComparator(TFTTeamPopularLoader loader) {
    }

    @Override
    public int compare(TFTTeamPopularBean lhs, TFTTeamPopularBean rhs) {
        return Integer.compare(lhs.getTier(), rhs.getTier());
    }
}
