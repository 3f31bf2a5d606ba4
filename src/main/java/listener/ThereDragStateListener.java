package listener;

import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailBattleRankFragment;

/**
 * Same as {@link OurDragStateListener}, for the opponent summoner list.
 */
public class ThereDragStateListener extends OurDragStateListener {

    public ThereDragStateListener(LOLDetailBattleRankFragment fragment) {
        super(fragment);
    }
}
