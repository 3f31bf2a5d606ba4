/*
 * Fills each row on the "our" side of the summoner comparison list from an LOLTeamInfoBean,
 * starting from placeholder rows so the list has its shape before real data arrives. The
 * constructor seeds the skeleton beans, and onBindData branches on isSkeleton(). Skeleton rows get
 * skeleton backgrounds and empty text. Real rows get the champion icon, summoner name, gold,
 * minion count, level, both spells and KDA from the participant's stats. The champion click
 * listener, equipment strip, stat icons and expand height are set in both cases.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.helpers.ImageLoaderHelper;
import app.lol.listener.SummonerOurClickListener;
import app.lol.listener.SummonerOurInfoClickListener;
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
public class LOLSummonerOurAdapter extends RecyclerViewAdapter<LOLTeamInfoBean> {

    /**
     * Builds five placeholder rows, each holding seven skeleton equipment items, so the equipment
     * strip gets as many entries as a filled row.
     */
    public LOLSummonerOurAdapter() {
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
        return R.layout.adapter_lol_summoner_our;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull LOLTeamInfoBean infoBean) {
        // The activity is resolved from the row view and passed to the click listeners; the cast
        // throws ClassCastException if the list is not hosted in a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(holder.itemView);
        LOLChampionBean championBean = infoBean.getChampion();
        ImageView championElement = holder.findView(R.id.lol_summoner_compare_item_our_champion_icon);
        // Attached before the skeleton check, so placeholder rows also take taps, with whatever
        // champion bean (possibly null) the row holds.
        championElement.setOnClickListener(new SummonerOurClickListener(this, championBean, activity));
        LOLEquipmentView equipmentsElement = holder.findView(R.id.lol_summoner_compare_item_our_equipments);
        // Equipment and stat icons are bound in both branches, so skeleton rows pass their seven
        // skeleton items straight through.
        equipmentsElement.setNewData(infoBean.getEquipments());
        LOLStatsIconView statsIconsElement = holder.findView(R.id.lol_summoner_compare_item_our_icons);
        statsIconsElement.bindStats(infoBean, false);
        // Row views are recycled, so each branch resets what the other sets: the skeleton branch
        // clears text and hides the own-player marker, and the real branch puts transparent
        // backgrounds back over the skeleton drawable.
        if (infoBean.isSkeleton()) {
            championElement.setImageResource(R.drawable.skeleton);
            holder.setVisible(R.id.lol_summoner_compare_item_myself, false);
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_our_summoner, R.drawable.skeleton);
            holder.setText(R.id.lol_summoner_compare_item_our_summoner, "");
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_our_gold_earned, R.drawable.skeleton);
            holder.setText(R.id.lol_summoner_compare_item_our_gold_earned, "");
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_our_kill_soldiers, R.drawable.skeleton);
            holder.setText(R.id.lol_summoner_compare_item_our_kill_soldiers, "");
            holder.setText(R.id.lol_summoner_compare_item_our_champion_level, "");
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_our_kda, R.drawable.skeleton);
            holder.setText(R.id.lol_summoner_compare_item_our_kda, "");
        } else {
            LOLParticipantBean participantBean = infoBean.getParticipant();
            LOLStatBean statBean = participantBean.getStats();
            // Shows the own-player marker when the bean's summonerId equals the participant
            // player's id; TextUtils.equals also counts two null ids as equal.
            holder.setVisible(R.id.lol_summoner_compare_item_myself, TextUtils.equals(infoBean.getSummonerId(), participantBean.getPlayer().getSummonerId()));
            // Stays empty when no champion bean is attached, so the loader below is still called
            // for every real row.
            String imageUrl = "";
            if (championBean != null) {
                imageUrl = championBean.getIconUrl();
            }
            ImageLoaderHelper.loadImage(championElement, imageUrl, R.mipmap.icon_lol_hero_placeholder);
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_our_summoner, R.drawable.transparent);
            holder.setText(R.id.lol_summoner_compare_item_our_summoner, participantBean.getPlayer().getSummonerName());
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_our_gold_earned, R.drawable.transparent);
            holder.setText(R.id.lol_summoner_compare_item_our_gold_earned, PercentCalculator.format(statBean.getGoldEarned()));
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_our_kill_soldiers, R.drawable.transparent);
            // Creep score adds lane and neutral minions, e.g. 150 plus 30 shows "180".
            holder.setText(R.id.lol_summoner_compare_item_our_kill_soldiers, String.valueOf(statBean.getTotalMinionsKilled() + statBean.getNeutralMinionsKilled()));
            holder.setText(R.id.lol_summoner_compare_item_our_champion_level, String.valueOf(statBean.getChampLevel()));
            String spell1Id = participantBean.getSpell1Id();
            // Each spell id picks its own icon and gets its own click listener, so the two spell
            // slots act independently.
            holder.setImageResource(R.id.lol_summoner_compare_item_our_spell_1, LolTeamPositionHelper.getSpellIconRes(spell1Id));
            holder.setOnClickListener(R.id.lol_summoner_compare_item_our_spell_1, new SummonerOurInfoClickListener(this, activity, spell1Id));
            String spell2id = participantBean.getSpell2Id();
            holder.setImageResource(R.id.lol_summoner_compare_item_our_spell_2, LolTeamPositionHelper.getSpellIconRes(spell2id));
            holder.setOnClickListener(R.id.lol_summoner_compare_item_our_spell_2, new SummonerOurInfoClickListener(this, activity, spell2id));
            holder.setBackgroundResource(R.id.lol_summoner_compare_item_our_kda, R.drawable.transparent);
            // The three counts are joined as given, e.g. kills 5, deaths 2 and assists 7 show
            // "5/2/7".
            holder.setText(R.id.lol_summoner_compare_item_our_kda, String.format("%s/%s/%s", statBean.getKills(), statBean.getDeaths(), statBean.getAssists()));
        }
        // Runs after both branches, so skeleton and real rows alike take the bean's expand height;
        // setLayoutParams is called so the changed height is applied to the view.
        View expandContainer = holder.findView(R.id.lol_summoner_compare_item_our_expand_container);
        ViewGroup.LayoutParams layoutParams = expandContainer.getLayoutParams();
        layoutParams.height = infoBean.getExpandHeight();
        expandContainer.setLayoutParams(layoutParams);
    }
}
