/*
 * Orders the teams of one match by placement, first place first.
 */
package sort;

import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamInfoBean;

import java.util.Comparator;

public class TeamInfoComparator implements Comparator<TFTTeamInfoBean> {
    @Override
    public int compare(TFTTeamInfoBean lhs, TFTTeamInfoBean rhs) {
        return Integer.compare(lhs.getParticipant().getPlacement(), rhs.getParticipant().getPlacement());
    }
}
