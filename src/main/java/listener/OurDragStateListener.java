package listener;

import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailBattleRankFragment;
import com.github.gzuliyujiang.scaffold.decoration.DragSortItemDecoration;

/**
 * While a row of our summoner list is dragged, the three scroll ancestors must not take the
 * gesture; interception is handed back when the drag ends.
 */
public class OurDragStateListener implements DragSortItemDecoration.OnDragStateChangedListener {
    public final LOLDetailBattleRankFragment fragment;

    public OurDragStateListener(LOLDetailBattleRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDragStart() {
        fragment.consecutiveScroll.requestDisallowInterceptTouchEvent(true);
        fragment.containerScroll.requestDisallowInterceptTouchEvent(true);
        fragment.contentScroll.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onDragStop() {
        fragment.consecutiveScroll.requestDisallowInterceptTouchEvent(false);
        fragment.containerScroll.requestDisallowInterceptTouchEvent(false);
        fragment.contentScroll.requestDisallowInterceptTouchEvent(false);
    }
}
