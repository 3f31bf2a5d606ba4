/*
 * Ranks a team's players by one statistic chosen at construction: 1 for damage dealt to champions,
 * 2 for damage taken, 3 for gold earned. It starts with ten skeleton rows until setData receives
 * real beans. The rank shown is the holder's adapter position, so list order alone decides it.
 * Positions 0 to 2 get medal images and bold size-10 text, while later positions get a plain
 * number and size-8 text. Each value appears beside a percentage that PercentCalculator builds
 * from the player's value and the team total.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamRankingBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import calculator.PercentCalculator;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerViewAdapter, so onBindData receives Object and casts it to
 * LOLTeamRankingBean; any other item type there throws ClassCastException.
 */
public class LOLTeamRankingAdapter extends RecyclerViewAdapter {
    /**
     * Selects which statistic every row shows; values other than 1, 2 or 3 leave the type label,
     * value and percent texts unset.
     */
    public final int rankingType;

    public LOLTeamRankingAdapter(int rankingType) {
        this.rankingType = rankingType;
        // Skeleton rows shown until real data arrives
        List<LOLTeamRankingBean> beans = new ArrayList<>();
        // Ten placeholder rows with only the skeleton flag set, so they carry no champion or
        // player data.
        for (int i = 0; i < 10; i++) {
            LOLTeamRankingBean one = new LOLTeamRankingBean();
            one.setSkeleton(true);
            beans.add(one);
        }
        setData(beans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_team_ranking;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object bean) {
        LOLTeamRankingBean item = (LOLTeamRankingBean) bean;
        int position = holder.getAdapterPosition();
        holder.setVisible(R.id.lol_team_ranking_item_header, position == 0);
        ImageView championIcon = holder.findView(R.id.lol_team_ranking_item_champion_icon);

        // Skeleton rows swap backgrounds to the skeleton drawable and clear the type label; the
        // else branch restores transparent backgrounds on the same views.
        if (item.isSkeleton()) {
            holder.setBackgroundResource(R.id.lol_team_ranking_item_ranking_type, R.drawable.skeleton);
            holder.setText(R.id.lol_team_ranking_item_ranking_type, "");
            holder.setBackgroundResource(R.id.lol_team_ranking_item_number_text, R.drawable.skeleton);
            championIcon.setImageResource(R.drawable.skeleton);
            holder.setBackgroundResource(R.id.lol_team_ranking_item_summoner_name, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.lol_team_ranking_item_stats_text, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.lol_team_ranking_item_stats_percent, R.drawable.skeleton);
        } else {
            holder.setBackgroundResource(R.id.lol_team_ranking_item_ranking_type, R.drawable.transparent);
            // Medal image for the first three positions and number text for the rest; the two
            // visibility conditions are complementary, so exactly one shows.
            holder.setVisible(R.id.lol_team_ranking_item_number_image, position < 3);
            switch (position) {
                case 0:
                    holder.setImageResource(R.id.lol_team_ranking_item_number_image, R.mipmap.icon_ranking_top_1);
                    break;
                case 1:
                    holder.setImageResource(R.id.lol_team_ranking_item_number_image, R.mipmap.icon_ranking_top_2);
                    break;
                case 2:
                    holder.setImageResource(R.id.lol_team_ranking_item_number_image, R.mipmap.icon_ranking_top_3);
                    break;
                default:
                    break;
            }
            holder.setVisible(R.id.lol_team_ranking_item_number_text, position > 2);
            holder.setBackgroundResource(R.id.lol_team_ranking_item_number_text, R.drawable.transparent);
            // The rank number is position plus one, e.g. position 4 shows "5".
            holder.setText(R.id.lol_team_ranking_item_number_text, String.valueOf(position + 1));

            // Real rows require a champion and a player bean; neither is null-checked.
            ImageLoaderHelper.loadImage(championIcon, item.getChampion().getIconUrl(), R.mipmap.icon_lol_hero_placeholder);
            holder.setBackgroundResource(R.id.lol_team_ranking_item_summoner_name, R.drawable.transparent);
            holder.setText(R.id.lol_team_ranking_item_summoner_name, item.getPlayer().getSummonerName());
            holder.setBold(R.id.lol_team_ranking_item_summoner_name, position < 3);
            holder.setTextSize(R.id.lol_team_ranking_item_summoner_name, position < 3 ? 10.0F : 8.0F);
            holder.setBackgroundResource(R.id.lol_team_ranking_item_stats_text, R.drawable.transparent);
            holder.setBackgroundResource(R.id.lol_team_ranking_item_stats_percent, R.drawable.transparent);
            // Each case writes the label, the raw value and that value's share of the team total
            // for the chosen statistic.
            switch (rankingType) {
                case 1:
                    holder.setText(R.id.lol_team_ranking_item_ranking_type, "伤害");
                    holder.setText(R.id.lol_team_ranking_item_stats_text, String.valueOf(item.getMyDamageDealtToChampions()));
                    holder.setText(R.id.lol_team_ranking_item_stats_percent, PercentCalculator.format(item.getMyDamageDealtToChampions(), item.getTotalDamageDealtToChampions()));
                    break;
                case 2:
                    holder.setText(R.id.lol_team_ranking_item_ranking_type, "承伤");
                    holder.setText(R.id.lol_team_ranking_item_stats_text, String.valueOf(item.getMyDamageTaken()));
                    holder.setText(R.id.lol_team_ranking_item_stats_percent, PercentCalculator.format(item.getMyDamageTaken(), item.getTotalDamageTaken()));
                    break;
                case 3:
                    holder.setText(R.id.lol_team_ranking_item_ranking_type, "金币");
                    holder.setText(R.id.lol_team_ranking_item_stats_text, String.valueOf(item.getMyGoldEarned()));
                    holder.setText(R.id.lol_team_ranking_item_stats_percent, PercentCalculator.format(item.getMyGoldEarned(), item.getTotalGoldEarned()));
                    break;
                default:
                    break;
            }
            holder.setBold(R.id.lol_team_ranking_item_stats_text, position < 3);
            holder.setTextSize(R.id.lol_team_ranking_item_stats_text, position < 3 ? 10.0F : 8.0F);
            holder.setBold(R.id.lol_team_ranking_item_stats_percent, position < 3);
            holder.setTextSize(R.id.lol_team_ranking_item_stats_percent, position < 3 ? 10.0F : 8.0F);
        }
    }
}
