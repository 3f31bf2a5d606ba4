/*
 * Background task that turns one LOLMatchInfoBean into a LOLRecordDetailBean. doInBackground pairs
 * each participant with its champion and equipped items, splits players by team id into this side
 * and that side, and reorders both by position in rank mode. It then attaches the team stat beans
 * and runs sumTeam on each side. onComplete stores the result on the activity, fills both sides'
 * gold and objective views through showTeam and clicks the battle tab. sumTeam adds into existing
 * values, so each set of beans should be summed once.
 */
package com.github.gzuliyujiang.fallback.feature.lol.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamCompareBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinImageView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinTextView;
import com.github.gzuliyujiang.fallback.repository.annotation.LOLOssType;
import com.github.gzuliyujiang.fallback.repository.backend.JsonUrlApi;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLEquipmentItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLEquipmentListBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLParticipantBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLStatBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLTeamStatBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lol.sort.EquipmentIndexComparator;
import app.repository.LOLRepository;
import app.task.Task;
import app.task.TaskResult;
import calculator.PercentCalculator;
import json.JsonParser;
import lol.team.LolTeamPositionHelper;

/**
 * Builds the detail the tabs of {@link LOLRecordDetailActivity} read from the match info: both
 * sides' players with champion and equipment (ranked games ordered by lane), the team totals and
 * each side's best values, then fills the header and shows the battle tab.
 */
public class DetailLoadTask implements Task<LOLRecordDetailBean> {
    /**
     * Read for rankMode during the background work, and for its views and status layout in
     * onComplete.
     */
    public final LOLRecordDetailActivity activity;
    public final LOLMatchInfoBean bean;

    public DetailLoadTask(LOLRecordDetailActivity activity, LOLMatchInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public LOLRecordDetailBean doInBackground() throws Exception {
        // Champion and position lists come from LOLRepository. The equipment catalogue is fetched
        // as JSON from the url LOLRepository gives for NormalEquipment on every run.
        List<LOLChampionBean> championList = LOLRepository.getChampionList();
        String json = LOLRepository.executeRequest(new JsonUrlApi(LOLRepository.getOssConfigUrl(LOLOssType.NormalEquipment)));
        List<LOLEquipmentItemBean> equipmentList = JsonParser.getInstance().fromJson(json, LOLEquipmentListBean.class).getItems();
        List<LOLTeamInfoBean> thisInfos = new ArrayList<>();
        List<LOLTeamInfoBean> thatInfos = new ArrayList<>();
        for (LOLParticipantBean participant : bean.getParticipants()) {
            LOLTeamInfoBean info = new LOLTeamInfoBean();
            info.setParticipant(participant);
            // Every row knows who "myself" is.
            info.setSummonerId(bean.getSummonerId());
            // Linear search by champion id; a participant with no matching champion is left
            // without setChampion being called.
            for (LOLChampionBean champion : championList) {
                if (TextUtils.equals(champion.getChampionId(), participant.getChampionId())) {
                    info.setChampion(champion);
                    break;
                }
            }
            LOLStatBean stats = participant.getStats();
            // Seven item slots, indexes 0 to 6; each copy below records its slot index.
            String[] slots = {stats.getItem0(), stats.getItem1(), stats.getItem2(), stats.getItem3(), stats.getItem4(), stats.getItem5(), stats.getItem6()};
            List<LOLEquipmentItemBean> equipments = new ArrayList<>();
            // The outer loop runs over the catalogue and the inner one over the slots, so one copy
            // is made per matching slot and ids missing from the catalogue give no entry. For
            // example, slots {A, B, A} yield two copies of A (indexes 0 and 2) and one of B.
            for (LOLEquipmentItemBean item : equipmentList) {
                for (int i = 0; i < slots.length; i++) {
                    if (TextUtils.equals(item.getItemId(), slots[i])) {
                        // A copy per slot, since the same item may sit in several slots.
                        LOLEquipmentItemBean equipment = JsonParser.getInstance().fromJson(item.toJson(), LOLEquipmentItemBean.class);
                        equipment.setIndex(i);
                        equipments.add(equipment);
                    }
                }
            }
            // Before this sort the list is in catalogue order; EquipmentIndexComparator orders the
            // copies, which carry their slot index.
            Collections.sort(equipments, new EquipmentIndexComparator());
            info.setEquipments(equipments);
            // Players whose team id equals the match bean's team id form this side; every other
            // player goes to that side.
            if (TextUtils.equals(participant.getTeamId(), bean.getTeamId())) {
                thisInfos.add(info);
            } else {
                thatInfos.add(info);
            }
        }
        // In rank mode both lists are replaced by what the helper returns for the position list;
        // otherwise they keep participant order.
        if (activity.rankMode) {
            thisInfos = LolTeamPositionHelper.assignTeamPositions(thisInfos, LOLRepository.getPositionList());
            thatInfos = LolTeamPositionHelper.assignTeamPositions(thatInfos, LOLRepository.getPositionList());
        }
        LOLRecordDetailBean detail = new LOLRecordDetailBean();
        detail.setMatchInfo(bean);
        detail.setThisInfos(thisInfos);
        detail.setThatInfos(thatInfos);
        // Every team whose id differs from the bean's team id is stored as the other team, so only
        // the last such team is kept.
        for (LOLTeamStatBean team : bean.getTeams()) {
            if (TextUtils.equals(team.getTeamId(), bean.getTeamId())) {
                detail.setOurTeam(team);
            } else {
                detail.setThereTeam(team);
            }
        }
        // Runs after both sides and both team beans are set, so the rows and the team bean receive
        // the same sums.
        sumTeam(detail.getOurTeam(), thisInfos);
        sumTeam(detail.getThereTeam(), thatInfos);
        return detail;
    }

    /**
     * Adds the side's player stats into the team bean and into every player of the side (the rows
     * read their team's kills and gold), and gives each player the side's best values, which the
     * badges and bars compare against.
     */
    public static void sumTeam(LOLTeamStatBean team, List<LOLTeamInfoBean> infos) {
        // The targets are every player row plus the team bean, all typed as LOLTeamCompareBean, so
        // one loop writes identical totals into each; the new list holds the same object
        // references.
        List<LOLTeamCompareBean> targets = new ArrayList<>(infos);
        targets.add(team);
        for (LOLTeamInfoBean player : infos) {
            LOLStatBean stats = player.getParticipant().getStats();
            // Lane and neutral minion kills are counted together, e.g. 150 + 30 = 180.
            int minions = stats.getTotalMinionsKilled() + stats.getNeutralMinionsKilled();
            // Totals add onto whatever each target already holds, e.g. kills 3, 7 and 1 add 11 to
            // the team bean and to every row. Killing spree and multi kill keep the largest value
            // instead of a sum.
            for (LOLTeamCompareBean target : targets) {
                target.setTeamKills(target.getTeamKills() + stats.getKills());
                target.setTeamDeaths(target.getTeamDeaths() + stats.getDeaths());
                target.setTeamAssists(target.getTeamAssists() + stats.getAssists());
                target.setTeamGoldEarned(target.getTeamGoldEarned() + stats.getGoldEarned());
                target.setTeamDamageDealtToChampion(target.getTeamDamageDealtToChampion() + stats.getTotalDamageDealtToChampions());
                target.setTeamDamageDealtToObjective(target.getTeamDamageDealtToObjective() + stats.getDamageDealtToObjectives());
                target.setTeamTotalDamageTaken(target.getTeamTotalDamageTaken() + stats.getTotalDamageTaken());
                target.setTeamTotalHeal(target.getTeamTotalHeal() + stats.getTotalHeal());
                target.setTeamKillSoldiers(target.getTeamKillSoldiers() + minions);
                target.setTeamKillTurrets(target.getTeamKillTurrets() + stats.getTurretKills());
                target.setTeamWardsPlaced(target.getTeamWardsPlaced() + stats.getWardsPlaced());
                target.setTeamWardsKilled(target.getTeamWardsKilled() + stats.getWardsKilled());
                target.setTeamLargestKillingSpree(Math.max(target.getTeamLargestKillingSpree(), stats.getLargestKillingSpree()));
                target.setTeamLargestMultiKill(Math.max(target.getTeamLargestMultiKill(), stats.getLargestMultiKill()));
            }
            // Every row ends with the side's highest value of each stat. For example, kills 3, 7
            // and 1 leave maxKills at 7 on all three rows, given starting values of 7 or less.
            for (LOLTeamInfoBean info : infos) {
                info.setMaxKills(Math.max(info.getMaxKills(), stats.getKills()));
                info.setMaxAssists(Math.max(info.getMaxAssists(), stats.getAssists()));
                info.setMaxGoldEarned(Math.max(info.getMaxGoldEarned(), stats.getGoldEarned()));
                info.setMaxDamageTaken(Math.max(info.getMaxDamageTaken(), stats.getTotalDamageTaken()));
                info.setMaxDamageDealtToChampion(Math.max(info.getMaxDamageDealtToChampion(), stats.getTotalDamageDealtToChampions()));
                info.setMaxMinionsKilled(Math.max(info.getMaxMinionsKilled(), minions));
                info.setMaxTurretsKilled(Math.max(info.getMaxTurretsKilled(), stats.getTurretKills()));
            }
        }
    }

    @Override
    public void onComplete(@NonNull TaskResult<LOLRecordDetailBean> taskResult) {
        // A destroyed activity gets no view updates, and the result is dropped.
        if (activity.isDestroyed()) {
            return;
        }
        if (!taskResult.isSuccess()) {
            activity.multiStatusLayout.showError(taskResult.getErrorMessage());
            // Tapping the error text hands this task to RetryClickListener, so the same match bean
            // can be loaded again.
            activity.multiStatusLayout.getTextView().setOnClickListener(new RetryClickListener(this));
            return;
        }
        LOLRecordDetailBean detail = taskResult.data;
        // Stored before the tab click below, so the battle tab can use the built detail.
        activity.recordDetail = detail;
        boolean win = bean.isWin();
        // Our side gets the match win flag and the other side its opposite, and each side's gold
        // is compared with the other side's.
        showTeam(win, detail.getOurTeam(), detail.getThereTeam(),
                new LOLWinTextView[]{activity.ourTotalGoldText, activity.ourTotalGoldPercent, activity.ourTotalGoldDiff,
                        activity.statsOurBigDragonText, activity.statsOurSmallDragonText, activity.statsOurTowerText},
                new LOLWinImageView[]{activity.ourTotalGoldCutCorner, activity.statsOurBigDragonIcon,
                        activity.statsOurSmallDragonIcon, activity.statsOurTowerIcon});
        showTeam(!win, detail.getThereTeam(), detail.getOurTeam(),
                new LOLWinTextView[]{activity.thereTotalGoldText, activity.thereTotalGoldPercent, activity.thereTotalGoldDiff,
                        activity.statsThereBigDragonText, activity.statsThereSmallDragonText, activity.statsThereTowerText},
                new LOLWinImageView[]{activity.thereTotalGoldCutCorner, activity.statsThereBigDragonIcon,
                        activity.statsThereSmallDragonIcon, activity.statsThereTowerIcon});
        // Shows the battle tab again, now with the built detail.
        activity.onClick(activity.tabsBattleContainer);
    }

    /**
     * texts: gold, gold share, gold lead, barons, dragons, towers; icons: gold corner, baron,
     * dragon, tower.
     */
    public static void showTeam(boolean win, LOLTeamStatBean team, LOLTeamStatBean other, LOLWinTextView[] texts, LOLWinImageView[] icons) {
        // Texts 0 to 5 must follow the order in the doc above; icons can be any length. The lead
        // is signed, e.g. 52000 against 48500 gives "+3500" and the reverse gives "-3500". The
        // share text comes from PercentCalculator with both sides' gold.
        texts[0].setText(String.valueOf(team.getTeamGoldEarned()));
        texts[1].setText(PercentCalculator.formatPercent(team.getTeamGoldEarned(), other.getTeamGoldEarned()));
        texts[2].setText(String.format("%+d", team.getTeamGoldEarned() - other.getTeamGoldEarned()));
        texts[3].setText(String.valueOf(team.getBaronKills()));
        texts[4].setText(String.valueOf(team.getDragonKills()));
        texts[5].setText(String.valueOf(team.getTowerKills()));
        // Every text and every icon gets the same win styling from the flag, whatever it shows.
        for (LOLWinTextView text : texts) {
            text.applyWinColor(win, true, false);
        }
        for (LOLWinImageView icon : icons) {
            icon.setWinTint(win, false);
        }
    }
}
