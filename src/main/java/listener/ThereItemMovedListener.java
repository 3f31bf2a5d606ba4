package listener;

import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailBattleRankFragment;

import log.Logger;

/**
 * Applies a drag in the opponent summoner list of the ranked battle tab, like
 * {@link OurItemMovedListener} does for ours.
 */
public class ThereItemMovedListener extends OurItemMovedListener {

    public ThereItemMovedListener(LOLDetailBattleRankFragment fragment, LOLRecordDetailBean bean) {
        super(fragment, bean);
    }

    @Override
    public void onItemMoved(int fromPos, int toPos) {
        Logger.log("There onItemMoved " + fromPos + " to " + toPos);
        swap(fragment.thereAdapter, bean.getThatInfos(), fromPos, toPos);
    }
}
