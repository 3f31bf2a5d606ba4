/*
 * Shows a player's match history, starting with ten skeleton rows from createSkeletonList. Binding
 * casts each item to LOLMatchInfoBean and drives the same set of views in both states. In the
 * skeleton state, the hero icon, result, rank text, time, queue type and KDA are covered by
 * skeleton drawables with blank text, and the multi-kill label is hidden. In the real state, those
 * backgrounds go back to transparent. The views are then filled with the champion icon, win or
 * loss styling, rank icon and text, formatted creation time, game mode name, KDA and the highest
 * multi-kill.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;
import app.helpers.RankIconHelper;
import lol.team.LolTeamPositionHelper;
import app.util.DateFormatter;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchInfoBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LOLMatchInfoAdapter extends RecyclerViewAdapter {

    public LOLMatchInfoAdapter() {
        setData(createSkeletonList());
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object item) {
        LOLMatchInfoBean bean = (LOLMatchInfoBean) item;
        ImageView heroIcon = holder.findView(R.id.lol_match_info_item_hero_icon);
        // Each view touched in one branch is also set in the other, because a holder may be
        // recycled between a skeleton row and a real row.
        if (bean.isSkeleton()) {
            holder.setBackgroundResource(R.id.lol_match_info_item_root, R.drawable.shape_lol_record_history_bg_skeleton);
            heroIcon.setImageResource(R.drawable.skeleton);
            holder.setBackgroundResource(R.id.lol_match_info_item_result, R.drawable.skeleton);
            holder.setText(R.id.lol_match_info_item_result, "");
            holder.setImageResource(R.id.lol_match_info_item_rank_icon, R.mipmap.icon_rank_default);
            holder.setBackgroundResource(R.id.lol_match_info_item_rank_text, R.drawable.skeleton);
            holder.setText(R.id.lol_match_info_item_rank_text, "");
            holder.setBackgroundResource(R.id.lol_match_info_item_time, R.drawable.skeleton);
            holder.setText(R.id.lol_match_info_item_time, "");
            holder.setBackgroundResource(R.id.lol_match_info_item_type, R.drawable.skeleton);
            holder.setText(R.id.lol_match_info_item_type, "");
            holder.setBackgroundResource(R.id.lol_match_info_item_kda, R.drawable.skeleton);
            holder.setText(R.id.lol_match_info_item_kda, "");
            holder.setText(R.id.lol_match_info_item_multiple_kills, "");
            holder.setVisible(R.id.lol_match_info_item_multiple_kills, false);
        } else {
            LOLChampionBean championBean = bean.getChampion();
            if (championBean != null) {
                ImageLoaderHelper.loadImage(heroIcon, championBean.getIconUrl(), R.mipmap.icon_lol_hero_placeholder);
            } else {
                heroIcon.setImageResource(R.mipmap.icon_lol_hero_placeholder);
            }
            // Resetting backgrounds to transparent removes skeleton blocks that a recycled view
            // may still carry from the loading state.
            holder.setBackgroundResource(R.id.lol_match_info_item_result, R.drawable.transparent);
            // isWin chooses the row background shape as well as the result label and its text
            // color. A loss uses the other set of all three.
            if (bean.isWin()) {
                holder.setBackgroundResource(R.id.lol_match_info_item_root, R.drawable.shape_lol_record_history_bg_cyan);
                holder.setText(R.id.lol_match_info_item_result, "胜利");
                holder.setTextColor(R.id.lol_match_info_item_result, 0xFF00FBD0);
            } else {
                holder.setBackgroundResource(R.id.lol_match_info_item_root, R.drawable.shape_lol_record_history_bg_pink);
                holder.setText(R.id.lol_match_info_item_result, "失败");
                holder.setTextColor(R.id.lol_match_info_item_result, 0xFFFF6363);
            }
            // The rank icon depends on tier alone, while the rank text combines tier and division.
            holder.setImageResource(R.id.lol_match_info_item_rank_icon, RankIconHelper.getRankIcon(bean.getTier()));
            holder.setBackgroundResource(R.id.lol_match_info_item_rank_text, R.drawable.transparent);
            holder.setText(R.id.lol_match_info_item_rank_text, RankIconHelper.getRankText(bean.getTier(), bean.getDivision()));
            holder.setBackgroundResource(R.id.lol_match_info_item_time, R.drawable.transparent);
            holder.setText(R.id.lol_match_info_item_time, DateFormatter.format(bean.getGameCreation(), "yyyy-MM-dd HH:mm:ss"));
            holder.setBackgroundResource(R.id.lol_match_info_item_type, R.drawable.transparent);
            holder.setText(R.id.lol_match_info_item_type, LolTeamPositionHelper.getGameModeName(bean.getQueueId()));
            holder.setBackgroundResource(R.id.lol_match_info_item_kda, R.drawable.transparent);
            // Kills, deaths and assists are joined with slashes, so 5 kills, 2 deaths and 9
            // assists show as 5/2/9.
            holder.setText(R.id.lol_match_info_item_kda, String.format("%s/%s/%s", bean.getKills(), bean.getDeaths(), bean.getAssists()));
            // Show only the highest multi-kill reached in the match
            boolean visible = true;
            // Checks run from penta down to triple. A match with 0 pentas, 1 quadra and 2 triples
            // shows the quadra label. With none of the three, the label is blanked and hidden.
            if (bean.getPentaKills() > 0) {
                holder.setText(R.id.lol_match_info_item_multiple_kills, "五杀");
            } else if (bean.getQuadraKills() > 0) {
                holder.setText(R.id.lol_match_info_item_multiple_kills, "四杀");
            } else if (bean.getTripleKills() > 0) {
                holder.setText(R.id.lol_match_info_item_multiple_kills, "三杀");
            } else {
                holder.setText(R.id.lol_match_info_item_multiple_kills, "");
                visible = false;
            }
            holder.setVisible(R.id.lol_match_info_item_multiple_kills, visible);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_match_info;
    }

    @NonNull
    public List<LOLMatchInfoBean> createSkeletonList() {
        List<LOLMatchInfoBean> skeletonList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            LOLMatchInfoBean bean = new LOLMatchInfoBean();
            bean.setSkeleton(true);
            skeletonList.add(bean);
        }
        return skeletonList;
    }

}
