package listener;

import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailBattleRankFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLSummonerCompareLoader;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.decoration.DragSortItemDecoration;

import java.util.Collections;
import java.util.List;

import app.task.BackgroundTask;
import log.Logger;

/**
 * Applies a drag in our summoner list of the ranked battle tab: the two rows swap places in the
 * list and in the record, and the lane compare rows are built again for the new pairs.
 */
public class OurItemMovedListener implements DragSortItemDecoration.OnItemMovedListener {
    public final LOLDetailBattleRankFragment fragment;
    public final LOLRecordDetailBean bean;

    public OurItemMovedListener(LOLDetailBattleRankFragment fragment, LOLRecordDetailBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onItemMoved(int fromPos, int toPos) {
        Logger.log("Our onItemMoved " + fromPos + " to " + toPos);
        swap(fragment.ourAdapter, bean.getThisInfos(), fromPos, toPos);
    }

    public final void swap(RecyclerViewAdapter<LOLTeamInfoBean> adapter, List<LOLTeamInfoBean> infos, int fromPos, int toPos) {
        Collections.swap(adapter.items, fromPos, toPos);
        Collections.swap(infos, fromPos, toPos);
        adapter.notifyDataSetChanged();
        BackgroundTask.execute(new LOLSummonerCompareLoader(bean.getThisInfos(), bean.getThatInfos(), bean, fragment.compareAdapter::setData));
    }
}
