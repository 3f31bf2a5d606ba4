/*
 * Fills each row on the "there" side of the summoner comparison from an LOLTeamInfoBean, in the
 * same way as the "our" adapter but with its own layout, view ids and listener classes. Five
 * skeleton rows are seeded first, and onBindData either blanks a row or fills it from the
 * participant's stats: champion icon, name, gold, minion count, level, spells and KDA. The
 * champion listener, equipment strip, stat icons and expand height are set for every row. Unlike
 * the "our" side, this binding sets no own-player marker.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.helpers.ImageLoaderHelper;
import app.lol.listener.SummonerThereClickListener;
import app.lol.listener.SummonerThereInfoClickListener;
import lol.team.LolTeamPositionHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLEquipmentView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLStatsIconView;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLEquipmentItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLParticipantBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLStatBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import app.util.ContextUtils;

import calculator.PercentCalculator;

import java.util.ArrayList;

/**
 * 召唤师界面
 */
public class LOLSummonerThereAdapter extends RecyclerViewAdapter<LOLTeamInfoBean> {

    /**
     * Seeds five skeleton rows, each with seven skeleton equipment items, so the strip has one
     * entry per slot even before data loads.
     */
    public LOLSummonerThereAdapter() {
        // 骨架占位数据
        ArrayList<LOLTeamInfoBean> list = new ArrayList<>();
        for (int n = 0; n < 5; n++) {
            LOLTeamInfoBean teamInfoBean = new LOLTeamInfoBean();
            teamInfoBean.setSkeleton(true);
            ArrayList equipments = new ArrayList<>();
            for (int x = 0; x < 7; x++) {
                LOLEquipmentItemBean equipmentItemBean = new LOLEquipmentItemBean();
                equipmentItemBean.setSkeleton(true);
                equipments.add(equipmentItemBean);
            }
            teamInfoBean.setEquipments(equipments);
            list.add(teamInfoBean);
        }
        setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_summoner_there;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull LOLTeamInfoBean infoBean) {
        // Casts the row's activity for the listeners; a host that is not a FragmentActivity throws
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(holder.itemView);
        LOLChampionBean championBean = infoBean.getChampion();
        ImageView championElement = holder.findView(R.id.lol_summoner_compare_item_there_champion_icon);
        // Set before the skeleton check, so placeholder rows keep a click listener too, built with
        // the row's champion bean even if it is null.
        championElement.setOnClickListener(new SummonerThereClickListener(this, championBean, activity));
        LOLEquipmentView equipmentsElement = holder.findView(R.id.lol_summoner_compare_item_there_equipments);
        equipmentsElement.setNewData(infoBean.getEquipments());
        LOLStatsIconView statsIconsElement = holder.findView(R.id.lol_summoner_compare_item_there_icons);
        statsIconsElement.bindStats(infoBean, false);
        // Recycled views carry the previous row's state, so the skeleton branch clears every text
        // field and the real branch swaps the skeleton backgrounds back to transparent.
        if (infoBean.isSkeleton()) {
            championElement.setImageResource(R.drawable.skeleton);
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_there_summoner, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_there_gold_earned, R.drawable.skeleton);
            holder.setText(R.id.lol_summoner_compare_item_there_gold_earned, "");
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_there_kill_soldiers, R.drawable.skeleton);
            holder.setText(R.id.lol_summoner_compare_item_there_kill_soldiers, "");
            holder.setText(R.id.lol_summoner_compare_item_there_summoner, "");
            holder.setText(R.id.lol_summoner_compare_item_there_champion_level, "");
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_there_kda, R.drawable.skeleton);
            holder.setText(R.id.lol_summoner_compare_item_there_kda, "");
        } else {
            LOLParticipantBean participantBean = infoBean.getParticipant();
            LOLStatBean statBean = participantBean.getStats();
            // Left empty when the bean has no champion, so the image loader is still called with
            // the placeholder resource.
            String imageUrl = "";
            if (championBean != null) {
                imageUrl = championBean.getIconUrl();
            }
            ImageLoaderHelper.loadImage(championElement, imageUrl, R.mipmap.icon_lol_hero_placeholder);
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_there_summoner, R.drawable.transparent);
            holder.setText(R.id.lol_summoner_compare_item_there_summoner, participantBean.getPlayer().getSummonerName());
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_there_gold_earned, R.drawable.transparent);
            holder.setText(R.id.lol_summoner_compare_item_there_gold_earned, PercentCalculator.format(statBean.getGoldEarned()));
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_there_kill_soldiers, R.drawable.transparent);
            // Lane and neutral minion counts are summed, e.g. 200 plus 12 shows "212".
            holder.setText(R.id.lol_summoner_compare_item_there_kill_soldiers, String.valueOf(statBean.getTotalMinionsKilled() + statBean.getNeutralMinionsKilled()));
            holder.setText(R.id.lol_summoner_compare_item_there_champion_level, String.valueOf(statBean.getChampLevel()));
            String spell1Id = participantBean.getSpell1Id();
            holder.setImageResource(R.id.lol_summoner_compare_item_there_spell_1, LolTeamPositionHelper.getSpellIconRes(spell1Id));
            // Each spell slot gets its own listener carrying that slot's spell id, alongside the
            // icon chosen from the same id.
            holder.setOnClickListener(R.id.lol_summoner_compare_item_there_spell_1, new SummonerThereInfoClickListener(this, activity, spell1Id));
            String spell2Id = participantBean.getSpell2Id();
            holder.setImageResource(R.id.lol_summoner_compare_item_there_spell_2, LolTeamPositionHelper.getSpellIconRes(spell2Id));
            holder.setOnClickListener(R.id.lol_summoner_compare_item_there_spell_2, new SummonerThereInfoClickListener(this, activity, spell2Id));
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_there_kda, R.drawable.transparent);
            // Joins the counts with slashes, e.g. 3 kills, 4 deaths and 9 assists become "3/4/9".
            holder.setText(R.id.lol_summoner_compare_item_there_kda, String.format("%s/%s/%s", statBean.getKills(), statBean.getDeaths(), statBean.getAssists()));
        }
        // Applied outside both branches, so every row, skeleton or not, takes the bean's expand
        // height; setLayoutParams applies the changed height to the view.
        View expandContainer = holder.findView(R.id.lol_summoner_compare_item_there_expand_container);
        ViewGroup.LayoutParams layoutParams = expandContainer.getLayoutParams();
        layoutParams.height = infoBean.getExpandHeight();
        expandContainer.setLayoutParams(layoutParams);
    }
}
