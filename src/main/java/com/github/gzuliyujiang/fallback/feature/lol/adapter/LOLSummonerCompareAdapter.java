/*
 * Shows rows that compare the participant on this side with the one on that side. Each row has a
 * lane position icon and, when expanded, paired stat values, ratio bars, a gold line chart and
 * team gold totals. Construction fills five skeleton rows. The public teamWon flag decides which
 * side gets which of two color sets, so it must be set before rows are bound. The optional
 * expandCallback is told when a row collapses. Expansion is toggled through the listener on the
 * expand icon, which receives this adapter, the bean and the holder.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.lol.listener.SummonerCompareClickListener;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLSummonerCompareBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamCompareBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.CompareExpandListener;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLGoldMarkerView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLLineChartView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLStatsCompareView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinTextView;
import com.github.gzuliyujiang.fallback.repository.beans.LOLEquipmentItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLStatBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import calculator.PercentCalculator;

import java.util.ArrayList;
import java.util.List;

import lol.team.LolTeamPositionHelper;

public class LOLSummonerCompareAdapter extends RecyclerViewAdapter<LOLSummonerCompareBean> {
    /**
     * Read on every bind to choose the color sets, so a change only shows once the rows are bound
     * again.
     */
    public boolean teamWon;
    /**
     * May be null; the collapse notification is then skipped.
     */
    public ExpandCallback expandCallback;

    public LOLSummonerCompareAdapter() {
        List<LOLSummonerCompareBean> addedList = new ArrayList<>();
        // Five rows, matching the five row indexes that the position switch in onBindData maps to
        // lane icons.
        for (int i = 0; i < 5; i++) {
            LOLSummonerCompareBean compareBean = new LOLSummonerCompareBean();
            compareBean.setSkeleton(true);
            // Empty info beans give later reads of each side and its equipment an object to work
            // on.
            compareBean.setThisInfo(new LOLTeamInfoBean());
            compareBean.setThatInfo(new LOLTeamInfoBean());
            ArrayList<LOLEquipmentItemBean> equipmentList = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                LOLEquipmentItemBean equipmentBean = new LOLEquipmentItemBean();
                equipmentBean.setSkeleton(true);
                equipmentList.add(equipmentBean);
            }
            // Both sides receive the same list object, so a change to one skeleton side's
            // equipment also shows on the other side.
            compareBean.getThisInfo().setEquipments(equipmentList);
            compareBean.getThatInfo().setEquipments(equipmentList);
            addedList.add(compareBean);
        }
        setData(addedList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_summoner_compare;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull LOLSummonerCompareBean bean) {
        // Skeleton rows get the skeleton drawable and an empty content description, which clears
        // any label left by a recycled real row.
        if (bean.isSkeleton()) {
            holder.setImageResource(R.id.lol_summoner_compare_item_champion_position, R.drawable.skeleton);
            ImageView imageView = holder.findView(R.id.lol_summoner_compare_item_champion_position);
            imageView.setContentDescription("");
        } else {
            String position;
            // The row index picks a position code in a fixed order, and the code is then turned
            // into a zero-based index that selects the icon. Row 0 gives "1", index 0,
            // icon_lol_position_top. Row 1 gives "3", index 2, icon_lol_position_jun. Row 2 gives
            // "2", index 1, icon_lol_position_mid. Row 3 gives "5", index 4,
            // icon_lol_position_adc. Row 4 gives "4", index 3, icon_lol_position_aid. Rows must
            // come in that order for the icons to match.
            switch (holder.getAdapterPosition()) {
                case 0:
                    position = "1";
                    break;
                case 1:
                    position = "3";
                    break;
                case 2:
                    position = "2";
                    break;
                case 3:
                    position = "5";
                    break;
                case 4:
                    position = "4";
                    break;
                // Any other index falls through to code "0", index -1 and the generic report icon.
                // That includes RecyclerView.NO_POSITION (-1), which a holder returns when it has
                // no adapter position.
                default:
                    position = "0";
                    break;
            }
            int pos;
            switch (position) {
                case "1":
                    pos = 0;
                    break;
                case "2":
                    pos = 1;
                    break;
                case "3":
                    pos = 2;
                    break;
                case "4":
                    pos = 3;
                    break;
                case "5":
                    pos = 4;
                    break;
                default:
                    pos = -1;
                    break;
            }
            int imageId;
            switch (pos) {
                case 0:
                    imageId = R.mipmap.icon_lol_position_top;
                    break;
                case 1:
                    imageId = R.mipmap.icon_lol_position_mid;
                    break;
                case 2:
                    imageId = R.mipmap.icon_lol_position_jun;
                    break;
                case 3:
                    imageId = R.mipmap.icon_lol_position_aid;
                    break;
                case 4:
                    imageId = R.mipmap.icon_lol_position_adc;
                    break;
                default:
                    imageId = R.mipmap.icon_report_image;
                    break;
            }
            holder.setImageResource(R.id.lol_summoner_compare_item_champion_position, imageId);
            // The helper gets the position code, not the zero-based index, to build the content
            // description.
            CharSequence positionName = LolTeamPositionHelper.getPositionName(position);
            ImageView imageView = holder.findView(R.id.lol_summoner_compare_item_champion_position);
            imageView.setContentDescription(positionName);
        }
        // The expand listener is attached to skeleton and real rows alike.
        holder.setOnClickListener(R.id.lol_summoner_compare_item_expand, new SummonerCompareClickListener(this, bean, holder));
        ImageView expandImageView = holder.findView(R.id.lol_summoner_compare_item_expand);
        View expandContainer = holder.findView(R.id.lol_summoner_compare_item_expand_container);
        if (bean.isShowStatsDetail()) {
            // Posted so the runnable runs on the main thread after this bind returns. By then the
            // container has been made visible further down and can be laid out.
            expandContainer.post(new ViewHeightRunnable(this, holder, expandContainer));
            LOLTeamCompareBean thisInfo = bean.getThisInfo();
            LOLTeamCompareBean thatInfo = bean.getThatInfo();
            expandImageView.setImageResource(R.mipmap.icon_lol_record_fold);
            expandContainer.setVisibility(View.VISIBLE);
            LOLStatsCompareView statsCompareView = holder.findView(R.id.lol_summoner_compare_item_compare);
            statsCompareView.contentView.setVisibility(View.VISIBLE);
            statsCompareView.placeholderView.setVisibility(View.GONE);
            // From here on, the participant and stats of both sides, and the bean's line data, are
            // read without null checks, so an expanded row needs all of them filled in.
            LOLTeamInfoBean resultInfo = bean.getThisInfo();
            LOLTeamInfoBean compareInfo = bean.getThatInfo();
            // winColor and lossColor swap on teamWon. This side's cells always take winColor and
            // that side's take lossColor, so each background follows the match result rather than
            // the side.
            int winColor = this.teamWon ? 0xffd4fff8 : 0xffffd8db;
            int lossColor = this.teamWon ? 0xffffd8db : 0xffd4fff8;
            LOLStatBean resultStats = resultInfo.getParticipant().getStats();
            // The helper derives the percentage from the participant's kills and assists together
            // with the team's kill total.
            statsCompareView.ourKaPercent.setText(LolTeamPositionHelper.getPickRate(resultStats.getKills(), resultStats.getAssists(), resultInfo.getTeamKills()));
            statsCompareView.ourKaPercent.setBackgroundColor(winColor);
            LOLStatBean compareStats = compareInfo.getParticipant().getStats();
            statsCompareView.thereKaPercent.setText(LolTeamPositionHelper.getPickRate(compareStats.getKills(), compareStats.getAssists(), compareInfo.getTeamKills()));
            statsCompareView.thereKaPercent.setBackgroundColor(lossColor);
            // Lane and neutral minion counts are added, so 180 and 20 give "200".
            statsCompareView.ourKillSoldiers.setText(String.valueOf(resultStats.getTotalMinionsKilled() + resultStats.getNeutralMinionsKilled()));
            statsCompareView.ourKillSoldiers.setBackgroundColor(winColor);
            statsCompareView.thereKillSoldiers.setText(String.valueOf(compareStats.getTotalMinionsKilled() + compareStats.getNeutralMinionsKilled()));
            statsCompareView.thereKillSoldiers.setBackgroundColor(lossColor);
            // Shown as placed/killed, so 12 placed and 5 killed give "12/5".
            statsCompareView.ourWards.setText(String.format("%s/%s", resultStats.getWardsPlaced(), resultStats.getWardsKilled()));
            statsCompareView.ourWards.setBackgroundColor(winColor);
            statsCompareView.thereWards.setText(String.format("%s/%s", compareStats.getWardsPlaced(), compareStats.getWardsKilled()));
            statsCompareView.thereWards.setBackgroundColor(lossColor);
            statsCompareView.ourMultiKill.setText(String.valueOf(resultStats.getLargestMultiKill()));
            statsCompareView.ourMultiKill.setBackgroundColor(winColor);
            statsCompareView.thereMultiKill.setText(String.valueOf(compareStats.getLargestMultiKill()));
            statsCompareView.thereMultiKill.setBackgroundColor(lossColor);
            statsCompareView.ourKillingSpree.setText(String.valueOf(resultStats.getLargestKillingSpree()));
            statsCompareView.ourKillingSpree.setBackgroundColor(winColor);
            statsCompareView.thereKillingSpree.setText(String.valueOf(compareStats.getLargestKillingSpree()));
            statsCompareView.thereKillingSpree.setBackgroundColor(lossColor);
            statsCompareView.ourTowerKilled.setText(String.valueOf(resultStats.getTurretKills()));
            statsCompareView.ourTowerKilled.setBackgroundColor(winColor);
            statsCompareView.thereTowerKilled.setText(String.valueOf(compareStats.getTurretKills()));
            statsCompareView.thereTowerKilled.setBackgroundColor(lossColor);

            // Each paired stat below follows the same pattern. This side's cell shows
            // formatPercent with its own value first, as ratio/raw. That side's cell swaps the
            // arguments and inverts the win flag. A bar then takes its progress from
            // calculatePercent with this side's value first.
            statsCompareView.ourTotalGold.applyWinColor(this.teamWon, true, false);
            CharSequence goldRate = PercentCalculator.formatPercent(resultStats.getGoldEarned(), compareStats.getGoldEarned());
            // With a ratio string R and 12000 gold earned, the cell reads "R/12000".
            statsCompareView.ourTotalGold.setText(String.format("%s/%s", goldRate, resultStats.getGoldEarned()));

            statsCompareView.thereTotalGold.applyWinColor(!this.teamWon, true, false);
            goldRate = PercentCalculator.formatPercent(compareStats.getGoldEarned(), resultStats.getGoldEarned());
            statsCompareView.thereTotalGold.setText(String.format("%s/%s", goldRate, compareStats.getGoldEarned()));

            // Bar colors swap on teamWon the same way the cell colors do, so the progress part
            // always carries this side's color.
            int progressColor = this.teamWon ? 0xff00dea1 : 0xffff4848;
            int backColor = this.teamWon ? 0xffff4848 : 0xff00dea1;
            statsCompareView.goldBar.setColors(progressColor, backColor);
            statsCompareView.goldBar.setProgress(PercentCalculator.calculatePercent(resultStats.getGoldEarned(), compareStats.getGoldEarned()));

            statsCompareView.ourChampionDamage.applyWinColor(this.teamWon, true, false);
            CharSequence damageToChampionRate = PercentCalculator.formatPercent(resultStats.getTotalDamageDealtToChampions(), compareStats.getTotalDamageDealtToChampions());
            statsCompareView.ourChampionDamage.setText(String.format("%s/%s", damageToChampionRate, resultStats.getTotalDamageDealtToChampions()));

            statsCompareView.thereChampionDamage.applyWinColor(!this.teamWon, true, false);
            damageToChampionRate = PercentCalculator.formatPercent(compareStats.getTotalDamageDealtToChampions(), resultStats.getTotalDamageDealtToChampions());
            statsCompareView.thereChampionDamage.setText(String.format("%s/%s", damageToChampionRate, compareStats.getTotalDamageDealtToChampions()));

            statsCompareView.championDamageBar.setColors(progressColor, backColor);
            statsCompareView.championDamageBar.setProgress(PercentCalculator.calculatePercent(resultStats.getTotalDamageDealtToChampions(), compareStats.getTotalDamageDealtToChampions()));

            statsCompareView.ourObjectiveDamage.applyWinColor(this.teamWon, true, false);
            CharSequence damageToObjectsRate = PercentCalculator.formatPercent(resultStats.getDamageDealtToObjectives(), compareStats.getDamageDealtToObjectives());
            statsCompareView.ourObjectiveDamage.setText(String.format("%s/%s", damageToObjectsRate, resultStats.getDamageDealtToObjectives()));

            statsCompareView.thereObjectiveDamage.applyWinColor(!this.teamWon, true, false);
            damageToObjectsRate = PercentCalculator.formatPercent(compareStats.getDamageDealtToObjectives(), resultStats.getDamageDealtToObjectives());
            statsCompareView.thereObjectiveDamage.setText(String.format("%s/%s", damageToObjectsRate, compareStats.getDamageDealtToObjectives()));

            statsCompareView.objectiveDamageBar.setColors(progressColor, backColor);
            statsCompareView.objectiveDamageBar.setProgress(PercentCalculator.calculatePercent(resultStats.getDamageDealtToObjectives(), compareStats.getDamageDealtToObjectives()));

            statsCompareView.ourDamageTaken.applyWinColor(this.teamWon, true, false);
            CharSequence damageTakenRate = PercentCalculator.formatPercent(resultStats.getTotalDamageTaken(), compareStats.getTotalDamageTaken());
            statsCompareView.ourDamageTaken.setText(String.format("%s/%s", damageTakenRate, resultStats.getTotalDamageTaken()));

            statsCompareView.thereDamageTaken.applyWinColor(!this.teamWon, true, false);
            damageTakenRate = PercentCalculator.formatPercent(compareStats.getTotalDamageTaken(), resultStats.getTotalDamageTaken());
            statsCompareView.thereDamageTaken.setText(String.format("%s/%s", damageTakenRate, compareStats.getTotalDamageTaken()));

            statsCompareView.damageTakenBar.setColors(progressColor, backColor);
            statsCompareView.damageTakenBar.setProgress(PercentCalculator.calculatePercent(resultStats.getTotalDamageTaken(), compareStats.getTotalDamageTaken()));

            statsCompareView.ourTotalHeal.applyWinColor(this.teamWon, true, false);
            CharSequence healRate = PercentCalculator.formatPercent(resultStats.getTotalHeal(), compareStats.getTotalHeal());
            statsCompareView.ourTotalHeal.setText(String.format("%s/%s", healRate, resultStats.getTotalHeal()));

            statsCompareView.thereTotalHeal.applyWinColor(!this.teamWon, true, false);
            healRate = PercentCalculator.formatPercent(compareStats.getTotalHeal(), resultStats.getTotalHeal());
            statsCompareView.thereTotalHeal.setText(String.format("%s/%s", healRate, compareStats.getTotalHeal()));

            statsCompareView.healBar.setColors(progressColor, backColor);
            statsCompareView.healBar.setProgress(PercentCalculator.calculatePercent(resultStats.getTotalHeal(), compareStats.getTotalHeal()));

            LOLLineChartView goldChartView = holder.findView(R.id.lol_summoner_compare_item_gold_chart);
            goldChartView.setData(bean.getLineData().getGoldLineData());
            // A new marker view is made and attached to this chart on every expanded bind.
            LOLGoldMarkerView markerView = new LOLGoldMarkerView(holder.itemView.getContext());
            markerView.setChartView(goldChartView);
            goldChartView.setMarker(markerView);
            goldChartView.getLegend().setEnabled(false);
            // invalidate asks the chart view to redraw once its data, marker and legend setting
            // have changed.
            goldChartView.invalidate();

            // These two cells use the team gold totals from the compare beans, not the participant
            // gold used above.
            LOLWinTextView ourGoldTextView = holder.findView(R.id.lol_summoner_compare_item_our_gold_per_min);
            ourGoldTextView.applyWinColor(this.teamWon, true, false);
            ourGoldTextView.setText(String.format("%s/%s", PercentCalculator.formatPercent(thisInfo.getTeamGoldEarned(), thatInfo.getTeamGoldEarned()), thisInfo.getTeamGoldEarned()));

            LOLWinTextView therGoldTextView = holder.findView(R.id.lol_summoner_compare_item_there_gold_per_min);
            therGoldTextView.applyWinColor(!this.teamWon, true, false);
            therGoldTextView.setText(String.format("%s/%s", PercentCalculator.formatPercent(thatInfo.getTeamGoldEarned(), thisInfo.getTeamGoldEarned()), thatInfo.getTeamGoldEarned()));
        } else {
            // Collapsing reports a height of zero so the listener can drop any cached height for
            // this row.
            if (expandCallback != null) {
                expandCallback.onExpandChanged(holder.getAdapterPosition(), 0);
            }
            // Collapsing changes only the icon and the container visibility. The stats views keep
            // what they last showed until the next expanded bind fills them again.
            expandImageView.setImageResource(R.mipmap.icon_lol_record_expand);
            expandContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Told the row position and the measured height of its expanded stats (0 when collapsed).
     */
    public interface ExpandCallback {
        void onExpandChanged(int targetPosition, int measuredHeight);
    }
}
