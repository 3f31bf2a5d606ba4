/*
 * Binds one row per team member of a match into a RecyclerView, starting from ten skeleton
 * placeholders that stay until real beans replace them. A full bind fills summoner, champion,
 * level, KDA, kill participation and gold from the participant's stats. It then calls
 * onBindPayload with "stats_detail", so the expandable detail panel is drawn by the same code a
 * partial rebind uses. Click listeners for the champion icon, the expand toggle and the two spell
 * icons receive this adapter and, where needed, the row's activity, bean or holder. The expand
 * state lives in the bean's expand height, which is read whenever the detail panel is bound.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLEquipmentView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLStatsIconView;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLEquipmentItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLStatBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.lol.listener.TeamInfoClickListener;
import app.lol.listener.TeamInfoExpandClickListener;
import app.lol.listener.TeamInfoDetailClickListener;
import app.lol.listener.TeamInfoTextClickListener;

import app.util.ContextUtils;

import text.Strings;

import lol.team.LolTeamPositionHelper;

public class LOLTeamInfoAdapter extends RecyclerViewAdapter<LOLTeamInfoBean> {

    public LOLTeamInfoAdapter() {
        // Skeleton rows shown until real data arrives
        List<LOLTeamInfoBean> beans = new ArrayList<>();
        // Builds ten rows, each with seven equipment placeholders, so the equipment strip has
        // slots to draw while loading; setData installs them as the adapter's initial list.
        for (int i = 0; i < 10; i++) {
            LOLTeamInfoBean one = new LOLTeamInfoBean();
            one.setSkeleton(true);
            List<LOLEquipmentItemBean> items = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                LOLEquipmentItemBean itemBean = new LOLEquipmentItemBean();
                itemBean.setSkeleton(true);
                items.add(itemBean);
            }
            one.setEquipments(items);
            beans.add(one);
        }
        setData(beans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_team_info;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull LOLTeamInfoBean bean) {
        final FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(holder.itemView);
        // Only the row at adapter position 0 shows the column header; every other bind hides it,
        // which also resets recycled holders.
        holder.setVisible(R.id.lol_team_info_item_header, holder.getAdapterPosition() == 0);
        LOLChampionBean championBean = bean.getChampion();
        ImageView championIcon = holder.findView(R.id.lol_team_info_item_hero_icon);
        // Listeners are reassigned on each bind, including skeleton rows where championBean may be
        // null, so a recycled view never keeps the previous row's handler.
        championIcon.setOnClickListener(new TeamInfoClickListener(this,championBean,activity));
        LOLEquipmentView equipmentView = holder.findView(R.id.lol_team_info_item_equipments);
        // Equipment and stat icons are bound before the skeleton check, so skeleton beans reach
        // these views too, with the seven placeholder items from the constructor.
        equipmentView.setNewData(bean.getEquipments());
        LOLStatsIconView statsIconView = holder.findView(R.id.lol_team_info_item_icons);
        statsIconView.bindStats(bean, true);
        holder.setOnClickListener(R.id.lol_team_info_item_kda_expand,new TeamInfoExpandClickListener(this,bean,holder));

        // Skeleton rows paint each text field's background with the skeleton drawable and clear
        // its text, and the else branch sets the same backgrounds back to transparent. Both
        // branches must touch the same views, or a recycled holder keeps stale placeholder blocks.
        if (bean.isSkeleton()) {
            championIcon.setImageResource(R.drawable.skeleton);
            holder.setVisible(R.id.lol_team_info_item_myself, false);
            holder.setBackgroundResource(R.id.lol_team_info_item_summoner, R.drawable.skeleton);
            holder.setText(R.id.lol_team_info_item_summoner, "");
            holder.setBackgroundResource(R.id.lol_team_info_item_champion_level, R.drawable.skeleton);
            holder.setText(R.id.lol_team_info_item_champion_level, "");
            holder.setBackgroundResource(R.id.lol_team_info_item_kda_ratio, R.drawable.skeleton);
            holder.setText(R.id.lol_team_info_item_kda_ratio, "");
            holder.setBackgroundResource(R.id.lol_team_info_item_ka_percent, R.drawable.skeleton);
            holder.setText(R.id.lol_team_info_item_ka_percent, "");
            holder.setBackgroundResource(R.id.lol_team_info_item_gold_text, R.drawable.skeleton);
            holder.setText(R.id.lol_team_info_item_gold_text, "");
            holder.setBackgroundResource(R.id.lol_team_info_item_kda_text, R.drawable.skeleton);
            holder.setText(R.id.lol_team_info_item_kda_text, "");
            holder.setVisible(R.id.lol_team_info_item_stats_detail,false);
        } else {
            // Non-skeleton beans must carry a participant with stats and a player; none of these
            // are null-checked here.
            LOLStatBean stats = bean.getParticipant().getStats();
            ImageLoaderHelper.loadImage(championIcon, championBean != null ? championBean.getIconUrl() : "", R.mipmap.icon_lol_hero_placeholder);
            // The marker shows when the bean's summoner id equals this participant's player id;
            // TextUtils.equals also treats two nulls as equal.
            holder.setVisible(R.id.lol_team_info_item_myself, TextUtils.equals(bean.getSummonerId(), bean.getParticipant().getPlayer().getSummonerId()));
            holder.setBackgroundResource(R.id.lol_team_info_item_summoner, R.drawable.transparent);
            holder.setText(R.id.lol_team_info_item_summoner, bean.getParticipant().getPlayer().getSummonerName());
            // The penta kill badge shows only when at least one penta kill was recorded.
            holder.setVisible(R.id.lol_team_info_item_kill_5, stats.getPentaKills() > 0);
            holder.setBackgroundResource(R.id.lol_team_info_item_champion_level, R.drawable.transparent);
            holder.setText(R.id.lol_team_info_item_champion_level, String.valueOf(stats.getChampLevel()));
            holder.setBackgroundResource(R.id.lol_team_info_item_kda_ratio, R.drawable.transparent);
            // KDA ratio: (kills + assists) / deaths, deaths of zero counted as one
            float result = (stats.getKills() + stats.getAssists()) * 1.0f / ((0 == stats.getDeaths()) ? 1 : stats.getDeaths());
            // Example: 5 kills, 7 assists and 4 deaths give 12 / 4 = 3.00, shown as "3.00:1"; with
            // 0 deaths the same player shows "12.00:1".
            String kdaRatio = new DecimalFormat("0.00").format(result);
            holder.setText(R.id.lol_team_info_item_kda_ratio, ("NaN".equals(kdaRatio) ? "0.00" : kdaRatio) + ":1");
            holder.setBackgroundResource(R.id.lol_team_info_item_ka_percent, R.drawable.transparent);
            // Kill participation text comes from LolTeamPositionHelper, using this player's kills
            // and assists against the team's total kills, and is wrapped in parentheses.
            holder.setText(R.id.lol_team_info_item_ka_percent, "(" + LolTeamPositionHelper.getPickRate(stats.getKills(), stats.getAssists(), bean.getTeamKills()) + ")");
            holder.setBackgroundResource(R.id.lol_team_info_item_gold_text, R.drawable.transparent);
            holder.setText(R.id.lol_team_info_item_gold_text, String.valueOf(stats.getGoldEarned()));
            holder.setBackgroundResource(R.id.lol_team_info_item_kda_text, R.drawable.transparent);
            // Shown as kills/deaths/assists, e.g. "5/4/7".
            holder.setText(R.id.lol_team_info_item_kda_text, String.format("%s/%s/%s", stats.getKills(), stats.getDeaths(), stats.getAssists()));
            // Draws the detail panel and expand icon in the same pass, so a full bind matches the
            // expand height already stored in the bean.
            onBindPayload(holder, bean, "stats_detail");

        }
    }

    /**
     * Handles only the "stats_detail" payload, matched on the payload's toString; any other
     * payload leaves the row unchanged. A non-zero expand height means expanded, giving the fold
     * icon and a visible panel, and zero means collapsed.
     */
    @Override
    public void onBindPayload(@NonNull RecyclerViewHolder holder, @NonNull LOLTeamInfoBean bean, @NonNull Object payload) {
        String payloadMsg = payload.toString();
        if ("stats_detail".equals(payloadMsg)) {
            final FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(holder.itemView);
            ImageView statsDetailView = holder.findView(R.id.lol_team_info_item_kda_expand);
            if (bean.getExpandHeight() != 0) {
                statsDetailView.setImageResource(R.mipmap.icon_lol_record_fold);
                holder.setVisible(R.id.lol_team_info_item_stats_detail, true);
            } else {
                statsDetailView.setImageResource(R.mipmap.icon_lol_record_expand);
                holder.setVisible(R.id.lol_team_info_item_stats_detail, false);
            }
            LOLStatBean stats = bean.getParticipant().getStats();
            // Sums total and neutral minion kills into the single figure shown in this label.
            int neutralMinionsKilled = stats.getTotalMinionsKilled() + stats.getNeutralMinionsKilled();
            holder.setText(R.id.lol_team_info_item_stats_minion_kill, Strings.newBuilder("补刀： ").append(neutralMinionsKilled).toString());
            holder.setText(R.id.lol_team_info_item_stats_largest_killing_spree, "最大连杀： " + stats.getLargestKillingSpree());
            holder.setText(R.id.lol_team_info_item_stats_total_heal, "总治疗： " + stats.getTotalHeal());
            holder.setText(R.id.lol_team_info_item_stats_total_damage_dealt, "输出伤害： " + stats.getTotalDamageDealt());
            holder.setText(R.id.lol_team_info_item_stats_largest_multi_kill, "最大多杀： " + stats.getLargestMultiKill());
            holder.setText(R.id.lol_team_info_item_stats_inhibitor_kill, "水晶： " + stats.getInhibitorKills());
            holder.setText(R.id.lol_team_info_item_stats_ward, "插眼/反眼： " + stats.getWardsPlaced() + "/" + stats.getWardsKilled());
            holder.setText(R.id.lol_team_info_item_stats_turret_kill, "推塔： " + stats.getTurretKills());
            holder.setText(R.id.lol_team_info_item_stats_total_damage_taken, "承受伤害： " + stats.getTotalDamageTaken());
            holder.setText(R.id.lol_team_info_item_stats_total_damage_dealt_to_champion, "给对方英雄造成的总伤害： " + stats.getTotalDamageDealtToChampions());
            holder.setText(R.id.lol_team_info_item_stats_physical_damage_dealt_to_champion, "给对方英雄造成的物理伤害： " + stats.getPhysicalDamageDealtToChampions());
            holder.setText(R.id.lol_team_info_item_stats_magic_damage_dealt_to_champion, "给对方英雄造成的魔法伤害： " + stats.getMagicDamageDealtToChampions());
            // Weighted score from kills, deaths, assists, wards and first blood / first tower bonuses
            holder.setText(R.id.lol_team_info_item_stats_score_text, String.valueOf(2 * stats.getKills() + (int) (-1.5 * stats.getDeaths()) + stats.getAssists() + stats.getWardsPlaced() / 4 + (stats.getFirstBloodKill() ? 3 : 0) + (stats.getFirstBloodAssist() ? 3 : 0) + (stats.getFirstTowerKill() ? 2 : 0) + (stats.getFirstTowerAssist() ? 2 : 0)));
            // Each spell id maps to an icon resource through LolTeamPositionHelper; spell 1 gets
            // the detail listener with the activity, spell 2 the text listener without it.
            String spell1Id = bean.getParticipant().getSpell1Id();
            int spell1Res=LolTeamPositionHelper.getSpellIconRes(spell1Id);
            holder.setImageResource(R.id.lol_team_info_item_stats_spell_1,spell1Res);
            holder.setOnClickListener(R.id.lol_team_info_item_stats_spell_1,new TeamInfoDetailClickListener(this,activity,spell1Id));


            String spell2Id = bean.getParticipant().getSpell2Id();
            int spell2Res=LolTeamPositionHelper.getSpellIconRes(spell2Id);
            holder.setImageResource(R.id.lol_team_info_item_stats_spell_2,spell2Res);
            holder.setOnClickListener(R.id.lol_team_info_item_stats_spell_2,new TeamInfoTextClickListener(this,spell2Id));
        }
    }
}
