/*
 * Fills a two-sided team statistics panel for one match. initViews inflates the layout into this
 * view and keeps a reference to every cell. setData writes the count rows as plain text on a
 * background tinted for each side. For gold, champion damage, objective damage, damage taken and
 * healing, it writes a percentage beside the raw value, sets a split progress bar and colours both
 * texts by result. Every colour choice follows one flag, whether our team's win field equals
 * "Win", and the opposing side always gets the opposite treatment.
 */
package com.github.gzuliyujiang.fallback.feature.lol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamCompareBean;
import com.github.gzuliyujiang.scaffold.widget.EnhancedProgressBar;

import calculator.PercentCalculator;

/**
 * Cells prefixed our show this team's values and those prefixed there show the opponent's. Each
 * comparative metric has one text per side and one shared bar.
 */
public class LOLStatsCompareView extends LinearLayout {
    public TextView thereWards;
    public LOLWinTextView ourTotalGold;
    public LOLWinTextView thereTotalGold;
    public LOLWinTextView ourChampionDamage;
    public LOLWinTextView thereChampionDamage;
    public LOLWinTextView ourObjectiveDamage;
    public LOLWinTextView thereObjectiveDamage;
    public LOLWinTextView ourDamageTaken;
    public LOLWinTextView thereDamageTaken;
    public LOLWinTextView ourTotalHeal;
    public LOLWinTextView thereTotalHeal;
    public EnhancedProgressBar goldBar;
    public EnhancedProgressBar championDamageBar;
    public EnhancedProgressBar objectiveDamageBar;
    public EnhancedProgressBar damageTakenBar;
    public EnhancedProgressBar healBar;
    public View ourKaPercentContainer;
    public TextView ourKaPercent;
    public TextView thereKaPercent;
    public View killSoldiersContainer;
    public TextView ourKillSoldiers;
    public TextView thereKillSoldiers;
    public TextView ourWards;
    public TextView ourMultiKill;
    public TextView thereMultiKill;
    public TextView ourKillingSpree;
    public TextView thereKillingSpree;
    public TextView ourTowerKilled;
    public TextView thereTowerKilled;
    public View contentView;
    public View placeholderView;

    public LOLStatsCompareView(Context context) {
        super(context);
        initViews(context);
    }

    public LOLStatsCompareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LOLStatsCompareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // With this view as root, inflate attaches the layout and returns this view, so each
        // lookup below searches the newly inflated children.
        View itemView = inflate(context, R.layout.layout_lol_stats_compare, this);
        contentView = itemView.findViewById(R.id.lol_stats_compare_content);
        placeholderView = itemView.findViewById(R.id.lol_stats_compare_placeholder);
        // KA 占比
        ourKaPercentContainer = itemView.findViewById(R.id.lol_stats_compare_ka_percent_container);
        ourKaPercent = itemView.findViewById(R.id.lol_stats_compare_our_ka_percent);
        thereKaPercent = itemView.findViewById(R.id.lol_stats_compare_there_ka_percent);
        // 击杀小兵，插眼和排眼，连杀
        killSoldiersContainer = itemView.findViewById(R.id.lol_stats_compare_kill_soldiers_container);
        ourKillSoldiers = itemView.findViewById(R.id.lol_stats_compare_our_kill_soldiers);
        thereKillSoldiers = itemView.findViewById(R.id.lol_stats_compare_there_kill_soldiers);
        ourWards = itemView.findViewById(R.id.lol_stats_compare_our_wards);
        thereWards = itemView.findViewById(R.id.lol_stats_compare_there_wards);
        ourMultiKill = itemView.findViewById(R.id.lol_stats_compare_our_multi_kill);
        thereMultiKill = itemView.findViewById(R.id.lol_stats_compare_there_multi_kill);
        ourKillingSpree = itemView.findViewById(R.id.lol_stats_compare_our_killing_spree);
        thereKillingSpree = itemView.findViewById(R.id.lol_stats_compare_there_killing_spree);
        ourTowerKilled = itemView.findViewById(R.id.lol_stats_compare_our_tower_killed);
        thereTowerKilled = itemView.findViewById(R.id.lol_stats_compare_there_tower_killed);
        // 经济
        ourTotalGold = itemView.findViewById(R.id.lol_stats_compare_our_total_gold_earned);
        thereTotalGold = itemView.findViewById(R.id.lol_stats_compare_there_total_gold_earned);
        goldBar = itemView.findViewById(R.id.lol_stats_compare_total_gold_earned_bar);
        // 英雄伤害
        ourChampionDamage = itemView.findViewById(R.id.lol_stats_compare_our_damage_dealt_to_champion);
        thereChampionDamage = itemView.findViewById(R.id.lol_stats_compare_there_damage_dealt_to_champion);
        championDamageBar = itemView.findViewById(R.id.lol_stats_compare_damage_dealt_to_champion_bar);
        // 对敌对防御造成伤害
        ourObjectiveDamage = itemView.findViewById(R.id.lol_stats_compare_our_damage_dealt_to_objective);
        thereObjectiveDamage = itemView.findViewById(R.id.lol_stats_compare_there_damage_dealt_to_objective);
        objectiveDamageBar = itemView.findViewById(R.id.lol_stats_compare_damage_dealt_to_objective_bar);
        // 承受伤害
        ourDamageTaken = itemView.findViewById(R.id.lol_stats_compare_our_total_damage_taken);
        thereDamageTaken = itemView.findViewById(R.id.lol_stats_compare_there_total_damage_taken);
        damageTakenBar = itemView.findViewById(R.id.lol_stats_compare_total_damage_taken_bar);
        // 治疗量
        ourTotalHeal = itemView.findViewById(R.id.lol_stats_compare_our_total_heal);
        thereTotalHeal = itemView.findViewById(R.id.lol_stats_compare_there_total_heal);
        healBar = itemView.findViewById(R.id.lol_stats_compare_total_heal_bar);
    }

    public void setData(LOLRecordDetailBean detail) {
        // The comparison is exact and case-sensitive, and a null win value counts as a loss. A
        // null detail or a null team throws here, before any cell changes.
        boolean userWin = "Win".equals(detail.getOurTeam().getWin());
        // Each call hides the KA row and shows the kill-soldiers row, whatever state an earlier
        // call left.
        ourKaPercentContainer.setVisibility(View.GONE);
        killSoldiersContainer.setVisibility(View.VISIBLE);
        LOLTeamCompareBean ourTeam = detail.getOurTeam();
        LOLTeamCompareBean thereTeam = detail.getThereTeam();
        // The win and lose background colours hold the same values for both sides, so ourColor and
        // thereColor differ only through userWin.
        int ourWinColor = 0xFFD4FFF8;
        int ourLoseColor = 0xFFFFD8DB;
        int thereWinColor = 0xFFD4FFF8;
        int thereLoseColor = 0xFFFFD8DB;
        int winBarColor = 0xFF00DEA1;
        int loseBarColor = 0xFFFF4848;
        // ourColor and thereColor always take opposite values. When our team won, ours is the win
        // colour and theirs the lose colour; when it lost, the reverse.
        int ourColor = userWin ? ourWinColor : ourLoseColor;
        int thereColor = userWin ? thereLoseColor : thereWinColor;
        //击杀小兵
        ourKillSoldiers.setText(String.valueOf(ourTeam.getTeamKillSoldiers()));
        ourKillSoldiers.setBackgroundColor(ourColor);
        thereKillSoldiers.setText(String.valueOf(thereTeam.getTeamKillSoldiers()));
        thereKillSoldiers.setBackgroundColor(thereColor);
        //插眼和排眼
        ourWards.setText(String.format("%s/%s", ourTeam.getTeamWardsPlaced(), ourTeam.getTeamWardsKilled()));
        ourWards.setBackgroundColor(ourColor);
        thereWards.setText(String.format("%s/%s", thereTeam.getTeamWardsPlaced(), thereTeam.getTeamWardsKilled()));
        thereWards.setBackgroundColor(thereColor);
        //最高多杀
        ourMultiKill.setText(String.valueOf(ourTeam.getTeamLargestMultiKill()));
        ourMultiKill.setBackgroundColor(ourColor);
        thereMultiKill.setText(String.valueOf(thereTeam.getTeamLargestMultiKill()));
        thereMultiKill.setBackgroundColor(thereColor);
        //连续杀人
        ourKillingSpree.setText(String.valueOf(ourTeam.getTeamLargestKillingSpree()));
        ourKillingSpree.setBackgroundColor(ourColor);
        thereKillingSpree.setText(String.valueOf(thereTeam.getTeamLargestKillingSpree()));
        thereKillingSpree.setBackgroundColor(thereColor);
        //摧毁防御塔
        ourTowerKilled.setText(String.valueOf(ourTeam.getTeamKillTurrets()));
        ourTowerKilled.setBackgroundColor(ourColor);
        thereTowerKilled.setText(String.valueOf(thereTeam.getTeamKillTurrets()));
        thereTowerKilled.setBackgroundColor(thereColor);
        // 攒钱
        ourTotalGold.applyWinColor(userWin, true, false);
        // Each side's percentage takes its own value first and the opponent's second, and the text
        // puts it before the raw total as percent/total.
        CharSequence goldPercent = PercentCalculator.formatPercent(ourTeam.getTeamGoldEarned(), thereTeam.getTeamGoldEarned());
        ourTotalGold.setText(String.format("%s/%s", goldPercent, ourTeam.getTeamGoldEarned()));
        thereTotalGold.applyWinColor(!userWin, true, false);
        CharSequence thereGoldPercent = PercentCalculator.formatPercent(thereTeam.getTeamGoldEarned(), ourTeam.getTeamGoldEarned());
        thereTotalGold.setText(String.format("%s/%s", thereGoldPercent, thereTeam.getTeamGoldEarned()));
        // The win colour goes in the first slot when our team won and in the second when it lost,
        // so the two slots never hold the same colour.
        goldBar.setColors(userWin ? winBarColor : loseBarColor, userWin ? loseBarColor : winBarColor);
        // For every bar, progress is computed from our value against theirs in that order; only
        // the colours swap with the result.
        goldBar.setProgress(PercentCalculator.calculatePercent(ourTeam.getTeamGoldEarned(), thereTeam.getTeamGoldEarned()));
        //英雄伤害
        ourChampionDamage.applyWinColor(userWin, true, false);
        CharSequence ourDamage = PercentCalculator.formatPercent(ourTeam.getTeamDamageDealtToChampion(), thereTeam.getTeamDamageDealtToChampion());
        ourChampionDamage.setText(String.format("%s/%s", ourDamage, ourTeam.getTeamDamageDealtToChampion()));
        thereChampionDamage.applyWinColor(!userWin, true, false);
        CharSequence thereDamage = PercentCalculator.formatPercent(thereTeam.getTeamDamageDealtToChampion(), ourTeam.getTeamDamageDealtToChampion());
        thereChampionDamage.setText(String.format("%s/%s", thereDamage, thereTeam.getTeamDamageDealtToChampion()));
        championDamageBar.setColors(userWin ? winBarColor : loseBarColor, userWin ? loseBarColor : winBarColor);
        championDamageBar.setProgress(PercentCalculator.calculatePercent(ourTeam.getTeamDamageDealtToChampion(), thereTeam.getTeamDamageDealtToChampion()));
        //对敌对防御伤害
        ourObjectiveDamage.applyWinColor(userWin, true, false);
        CharSequence objDamage = PercentCalculator.formatPercent(ourTeam.getTeamDamageDealtToObjective(), thereTeam.getTeamDamageDealtToObjective());
        ourObjectiveDamage.setText(String.format("%s/%s", objDamage, ourTeam.getTeamDamageDealtToObjective()));
        thereObjectiveDamage.applyWinColor(!userWin, true, false);
        CharSequence thereObjDamage = PercentCalculator.formatPercent(thereTeam.getTeamDamageDealtToObjective(), ourTeam.getTeamDamageDealtToObjective());
        thereObjectiveDamage.setText(String.format("%s/%s", thereObjDamage, thereTeam.getTeamDamageDealtToObjective()));
        objectiveDamageBar.setColors(userWin ? winBarColor : loseBarColor, userWin ? loseBarColor : winBarColor);
        objectiveDamageBar.setProgress(PercentCalculator.calculatePercent(ourTeam.getTeamDamageDealtToObjective(), thereTeam.getTeamDamageDealtToObjective()));
        //承受伤害
        ourDamageTaken.applyWinColor(userWin, true, false);
        CharSequence takenDamage = PercentCalculator.formatPercent(ourTeam.getTeamTotalDamageTaken(), thereTeam.getTeamTotalDamageTaken());
        ourDamageTaken.setText(String.format("%s/%s", takenDamage, ourTeam.getTeamTotalDamageTaken()));
        thereDamageTaken.applyWinColor(!userWin, true, false);
        CharSequence thereTakenDamage = PercentCalculator.formatPercent(thereTeam.getTeamTotalDamageTaken(), ourTeam.getTeamTotalDamageTaken());
        thereDamageTaken.setText(String.format("%s/%s", thereTakenDamage, thereTeam.getTeamTotalDamageTaken()));
        damageTakenBar.setColors(userWin ? winBarColor : loseBarColor, userWin ? loseBarColor : winBarColor);
        damageTakenBar.setProgress(PercentCalculator.calculatePercent(ourTeam.getTeamTotalDamageTaken(), thereTeam.getTeamTotalDamageTaken()));
        //生命恢复
        ourTotalHeal.applyWinColor(userWin, true, false);
        CharSequence healPercent = PercentCalculator.formatPercent(ourTeam.getTeamTotalHeal(), thereTeam.getTeamTotalHeal());
        ourTotalHeal.setText(String.format("%s/%s", healPercent, ourTeam.getTeamTotalHeal()));
        thereTotalHeal.applyWinColor(!userWin, true, false);
        CharSequence thereHealPercent = PercentCalculator.formatPercent(thereTeam.getTeamTotalHeal(), ourTeam.getTeamTotalHeal());
        thereTotalHeal.setText(String.format("%s/%s", thereHealPercent, thereTeam.getTeamTotalHeal()));
        healBar.setColors(userWin ? winBarColor : loseBarColor, userWin ? loseBarColor : winBarColor);
        healBar.setProgress(PercentCalculator.calculatePercent(ourTeam.getTeamTotalHeal(), thereTeam.getTeamTotalHeal()));
    }
}
