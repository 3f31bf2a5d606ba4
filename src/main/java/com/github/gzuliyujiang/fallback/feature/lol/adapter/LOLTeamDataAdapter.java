/*
 * Shows per-player damage rows, each with two bars scaled against the largest values the bean
 * carries, starting from ten skeleton rows. The adapter extends the raw base type, so onBindData
 * casts each item to LOLTeamInfoBean. It then wires the champion click listener and either blanks
 * the row or fills the name, own-player marker, damage dealt to champions and damage taken. The
 * public highlightDamageTaken flag, read only while binding, picks which of the two figures gets
 * the accent colour while the other is shown in grey.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.helpers.ImageLoaderHelper;
import app.lol.listener.TeamDataClickListener;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLStatBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.widget.EnhancedProgressBar;

import app.util.ContextUtils;

import java.util.ArrayList;

/**
 * 团队数据界面
 */
public class LOLTeamDataAdapter extends RecyclerViewAdapter {
    /**
     * Read only in onBindData, so a change reaches rows as they are next bound; rows already shown
     * keep their colours until rebound.
     */
    public boolean highlightDamageTaken;

    /**
     * Ten placeholder rows are seeded; they get no equipment list, since this layout shows none.
     */
    public LOLTeamDataAdapter() {
        // 骨架占位数据
        ArrayList<LOLTeamInfoBean> list = new ArrayList<>();
        for (int n = 0; n < 10; n++) {
            LOLTeamInfoBean teamInfoBean = new LOLTeamInfoBean();
            teamInfoBean.setSkeleton(true);
            list.add(teamInfoBean);
        }
        setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_team_data;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object data) {
        // Items arrive as Object because of the raw base type; any item that is not an
        // LOLTeamInfoBean throws ClassCastException here.
        LOLTeamInfoBean infoBean = (LOLTeamInfoBean) data;
        FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(holder.itemView);
        LOLChampionBean championBean = infoBean.getChampion();
        ImageView championElement = holder.findView(R.id.lol_team_data_item_hero_icon);
        championElement.setOnClickListener(new TeamDataClickListener(this, championBean, activity));
        EnhancedProgressBar progressBar = holder.findView(R.id.lol_team_data_item_damage_dealt_to_champion_bar);
        EnhancedProgressBar damageBar = holder.findView(R.id.lol_team_data_item_total_damage_taken_bar);
        if (infoBean.isSkeleton()) {
            championElement.setImageResource(R.drawable.skeleton);
            holder.setBackgroundResource(R.id.lol_team_data_item_summoner, R.drawable.skeleton);
            holder.setVisible(R.id.lol_team_data_item_myself, false);
            holder.setText(R.id.lol_team_data_item_summoner, "");
            holder.setBackgroundResource(R.id.lol_team_data_item_damage_dealt_to_champion_text, R.drawable.skeleton);
            holder.setText(R.id.lol_team_data_item_damage_dealt_to_champion_text, "");
            holder.setBackgroundResource(R.id.lol_team_data_item_total_damage_taken_text, R.drawable.skeleton);
            holder.setText(R.id.lol_team_data_item_total_damage_taken_text, "");
            // Bars are zeroed so a recycled row does not show the previous player's fill under the
            // skeleton.
            progressBar.setProgress(0);
            damageBar.setProgress(0);
        } else {
            LOLStatBean statBean = infoBean.getParticipant().getStats();
            String imageUrl = "";
            if (championBean != null) {
                imageUrl = championBean.getIconUrl();
            }
            ImageLoaderHelper.loadImage(championElement, imageUrl, R.mipmap.icon_lol_hero_placeholder);
            holder.setBackgroundResource(R.id.lol_team_data_item_summoner, R.drawable.transparent);
            holder.setVisible(R.id.lol_team_data_item_myself, TextUtils.equals(infoBean.getSummonerId(), infoBean.getParticipant().getPlayer().getSummonerId()));
            holder.setText(R.id.lol_team_data_item_summoner, infoBean.getParticipant().getPlayer().getSummonerName());
            holder.setBackgroundResource(R.id.lol_team_data_item_damage_dealt_to_champion_text, R.drawable.transparent);
            holder.setText(R.id.lol_team_data_item_damage_dealt_to_champion_text, String.valueOf(statBean.getTotalDamageDealtToChampions()));
            holder.setBackgroundResource(R.id.lol_team_data_item_total_damage_taken_text, R.drawable.transparent);
            holder.setText(R.id.lol_team_data_item_total_damage_taken_text, String.valueOf(statBean.getTotalDamageTaken()));
            // Each bar is the player's share of the bean's maximum as a whole percent, e.g. 12000
            // of 30000 gives 0.4 * 100 = 40; the float math keeps the share from truncating to 0
            // under integer division. A maximum of 0 yields NaN (cast to 0) or Infinity (cast to
            // Integer.MAX_VALUE).
            progressBar.setProgress((int) (statBean.getTotalDamageDealtToChampions() * 1.0f / infoBean.getMaxDamageDealtToChampion() * 100));
            damageBar.setProgress((int) (statBean.getTotalDamageTaken() * 1.0f / infoBean.getMaxDamageTaken() * 100));
            // Both modes set the colour of both texts and both bars, so a recycled row never keeps
            // the other mode's palette; the second bar colour, 0xffe5e5e5, is the same in both.
            if (highlightDamageTaken) {
                holder.setTextColor(R.id.lol_team_data_item_damage_dealt_to_champion_text, Color.GRAY);
                holder.setTextColor(R.id.lol_team_data_item_total_damage_taken_text, 0xff00dea1);
                progressBar.setColors(Color.GRAY, 0xffe5e5e5);
                damageBar.setColors(0xff00dea1, 0xffe5e5e5);
            } else {
                holder.setTextColor(R.id.lol_team_data_item_damage_dealt_to_champion_text, 0xffff4848);
                holder.setTextColor(R.id.lol_team_data_item_total_damage_taken_text, Color.GRAY);
                progressBar.setColors(0xffff4848, 0xffe5e5e5);
                damageBar.setColors(Color.GRAY, 0xffe5e5e5);
            }
        }
    }
}
