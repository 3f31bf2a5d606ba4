/*
 * Shows the team-level breakdown of one match record: a stats comparison view, experience and gold
 * line charts, and three per-player rankings for damage dealt, damage taken and gold earned. The
 * record comes from the static detailBean, which must be set before initData runs; if it is null,
 * initData logs and returns, leaving every view empty. Charts are filled on the calling thread.
 * The ranking rows are built by a background task, which loads the champion list only if this
 * instance does not already hold it, and onComplete then sorts three copies of the rows into the
 * three adapters. The two switch buttons toggle which damage list is visible, tinted by win or
 * loss, and onDestroy clears both the static record and the held champion list.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.lol.adapter.LOLTeamRankingAdapter;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLLineDataBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamRankingBean;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLExperienceMarkerView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLGoldMarkerView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLStatsCompareView;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLParticipantBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLStatBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLTimelineFrameBean;
import com.github.gzuliyujiang.scaffold.basic.BaseFragment;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lol.sort.TeamDamageDealtComparator;
import app.lol.sort.TeamDamageTakenComparator;
import app.lol.sort.TeamGoldEarnedComparator;
import log.Logger;
import app.repository.LOLRepository;
import app.task.BackgroundTask;
import app.task.Task;
import app.task.TaskResult;

public class LOLDetailTeamFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance. It is assigned outside this class and cleared in
     * onDestroy. showDamageDealtTab and onClick read it directly rather than through a local copy,
     * so they need it to be non-null when they run.
     */
    public static LOLRecordDetailBean detailBean;
    public LOLStatsCompareView compareView;
    public TextView damageDealtSwitch;
    public TextView damageTakenSwitch;
    public RecyclerView damageDealtList;
    public RecyclerView damageTakenList;
    public LineChart experienceChart;
    public RecyclerView goldRankingList;
    public LineChart goldChart;
    public final LOLTeamRankingAdapter damageDealtAdapter = new LOLTeamRankingAdapter(1);
    public final LOLTeamRankingAdapter damageTakenAdapter = new LOLTeamRankingAdapter(2);
    public final LOLTeamRankingAdapter goldRankingAdapter = new LOLTeamRankingAdapter(3);
    /**
     * Set on the background thread when first loaded, reused while non-null, and dropped in
     * onDestroy.
     */
    public List<LOLChampionBean> championList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lol_record_detail_content_team;
    }

    @Override
    public void initView() {
        compareView = findViewById(R.id.lol_record_detail_team_compare);
        damageDealtSwitch = findViewById(R.id.lol_record_detail_team_damage_dealt_switch);
        damageTakenSwitch = findViewById(R.id.lol_record_detail_team_damage_taken_switch);
        damageDealtList = findViewById(R.id.lol_record_detail_team_damage_dealt_list);
        damageTakenList = findViewById(R.id.lol_record_detail_team_damage_taken_list);
        experienceChart = findViewById(R.id.lol_record_detail_experience_chart);
        goldRankingList = findViewById(R.id.lol_record_detail_team_gold_ranking);
        goldChart = findViewById(R.id.lol_record_detail_gold_chart);
    }

    @Override
    public void initData() {
        // Local copy so the background task still reaches the record after onDestroy sets the
        // static to null.
        LOLRecordDetailBean detail = detailBean;
        if (detail == null) {
            Logger.print("detail data is null");
            return;
        }
        compareView.setData(detail);
        damageDealtSwitch.setOnClickListener(this);
        damageTakenSwitch.setOnClickListener(this);

        damageDealtList.addItemDecoration(new VerticalItemDecoration(getContext(), 5.0F));
        damageDealtList.setAdapter(damageDealtAdapter);
        damageTakenList.addItemDecoration(new VerticalItemDecoration(getContext(), 5.0F));
        damageTakenList.setAdapter(damageTakenAdapter);
        goldRankingList.addItemDecoration(new VerticalItemDecoration(getContext(), 5.0F));
        goldRankingList.setAdapter(goldRankingAdapter);

        // The chart data is derived from the timeline, the win flag and both sides' player info in
        // a single call, which yields both the experience and the gold series.
        LOLTimelineFrameBean timeline = detail.getMatchInfo().getGameTimelines();
        Logger.print("gameTimelines: " + timeline);
        // 构建折线图数据
        LOLLineDataBean lineDataBean = LOLRepository.buildLolLineData(detail.getMatchInfo().isWin(), timeline, detail.getThisInfos(), detail.getThatInfos());
        // 经验折线图
        experienceChart.setData(lineDataBean.getExperienceLineData());
        // 经验折线图标签
        LOLExperienceMarkerView experienceMV = new LOLExperienceMarkerView(getContext());
        // The marker gets the chart it belongs to, which MPAndroidChart uses to place the popup
        // within that chart's bounds.
        experienceMV.setChartView(experienceChart);
        experienceChart.setMarker(experienceMV);
        // 经验折线图图例
        Legend experienceLegend = experienceChart.getLegend();
        experienceLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        experienceLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        experienceLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        // Redraws the chart so the new data and the legend settings appear.
        experienceChart.invalidate();
        // 金币折线图
        goldChart.setData(lineDataBean.getGoldLineData());
        // 金币折线图标签
        LOLGoldMarkerView goldMV = new LOLGoldMarkerView(getContext());
        goldMV.setChartView(goldChart);
        goldChart.setMarker(goldMV);
        // 金币折线图图例
        Legend goldLegend = goldChart.getLegend();
        goldLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        goldLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        goldLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        goldChart.invalidate();

        // Starts on the damage-dealt tab, even though its list is still empty until onComplete
        // fills it.
        showDamageDealtTab();

        BackgroundTask.execute(new Task() {
            @Override
            public Object doInBackground() throws Exception {
                // One row per participant, in participant order. This order only survives in the
                // list returned here, because each adapter gets a sorted copy.
                List<LOLTeamRankingBean> rankingList = new ArrayList<>();
                List<LOLChampionBean> champions = championList;
                if (champions == null) {
                    champions = LOLRepository.getChampionList();
                    championList = champions;
                }
                // Reads the local copy, so a later onDestroy resetting the static does not affect it.
                for (LOLParticipantBean participantBean : detail.getMatchInfo().getParticipants()) {
                    LOLTeamRankingBean rankingBean = new LOLTeamRankingBean();
                    // Linear search by champion id. TextUtils.equals treats two nulls as equal. If
                    // no id matches, setChampion is never called for this row.
                    for (LOLChampionBean championBean : champions) {
                        if (!TextUtils.equals(championBean.getChampionId(), participantBean.getChampionId())) {
                            continue;
                        }
                        rankingBean.setChampion(championBean);
                        break;
                    }
                    rankingBean.setPlayer(participantBean.getPlayer());
                    LOLStatBean statBean = participantBean.getStats();
                    rankingBean.setMyDamageDealtToChampions(statBean.getTotalDamageDealtToChampions());
                    rankingBean.setMyDamageTaken(statBean.getTotalDamageTaken());
                    rankingBean.setMyGoldEarned(statBean.getGoldEarned());
                    rankingList.add(rankingBean);
                }
                // 所有队员的数据之和
                int allDamageDealt = 0;
                int allDamageTaken = 0;
                int allGold = 0;
                for (LOLTeamRankingBean itemBean : rankingList) {
                    allDamageDealt += itemBean.getMyDamageDealtToChampions();
                    allDamageTaken += itemBean.getMyDamageTaken();
                    allGold += itemBean.getMyGoldEarned();
                }
                // A second pass is needed because the totals are only known after the first loop.
                // Every row then carries the same three totals next to its own values.
                for (LOLTeamRankingBean itemBean : rankingList) {
                    itemBean.setTotalDamageDealtToChampions(allDamageDealt);
                    itemBean.setTotalDamageTaken(allDamageTaken);
                    itemBean.setTotalGoldEarned(allGold);
                }
                return rankingList;
            }

            @Override
            public void onComplete(@NonNull TaskResult result) {
                // Unchecked cast of the list returned by doInBackground.
                List<LOLTeamRankingBean> rankingList = (List<LOLTeamRankingBean>) result.data;
                // Each sort works on a fresh copy, so the three orderings stay independent and
                // rankingList itself stays in participant order.
                List<LOLTeamRankingBean> workList = new ArrayList<>(rankingList);
                Collections.sort(workList, new TeamDamageDealtComparator());
                damageDealtAdapter.setData(workList);

                workList = new ArrayList<>(rankingList);
                Collections.sort(workList, new TeamDamageTakenComparator());
                damageTakenAdapter.setData(workList);

                workList = new ArrayList<>(rankingList);
                Collections.sort(workList, new TeamGoldEarnedComparator());
                goldRankingAdapter.setData(workList);
            }
        });
    }

    /**
     * Shows the dealt list and hides the taken list. It highlights the left switch green on a win
     * or red on a loss with white text, and resets the right switch to a white background with
     * dark text.
     */
    public final void showDamageDealtTab() {
        damageDealtList.setVisibility(View.VISIBLE);
        damageTakenList.setVisibility(View.GONE);
        if (detailBean.getMatchInfo().isWin()) {
            damageDealtSwitch.setBackgroundResource(R.drawable.shape_corner_left_medium_green);
        } else {
            damageDealtSwitch.setBackgroundResource(R.drawable.shape_corner_left_medium_red);
        }
        damageDealtSwitch.setTextColor(0xFFFFFFFF);
        damageTakenSwitch.setBackgroundResource(R.drawable.shape_corner_right_medium_white);
        damageTakenSwitch.setTextColor(0xFF474747);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. A click from any other view does nothing.
        int id = v.getId();
        if (id == R.id.lol_record_detail_team_damage_dealt_switch) {
            showDamageDealtTab();
        } else if (id == R.id.lol_record_detail_team_damage_taken_switch) {
            // Mirror of showDamageDealtTab for the taken tab: the right switch gets the win or
            // loss color and the left switch goes back to white.
            damageDealtList.setVisibility(View.GONE);
            damageTakenList.setVisibility(View.VISIBLE);
            if (detailBean.getMatchInfo().isWin()) {
                damageTakenSwitch.setBackgroundResource(R.drawable.shape_corner_right_medium_green);
            } else {
                damageTakenSwitch.setBackgroundResource(R.drawable.shape_corner_right_medium_red);
            }
            damageDealtSwitch.setBackgroundResource(R.drawable.shape_corner_left_medium_white);
            damageDealtSwitch.setTextColor(0xFF474747);
            damageTakenSwitch.setTextColor(0xFFFFFFFF);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static record for every instance, not just this one.
        LOLDetailTeamFragment.detailBean = null;
        if (championList != null) {
            // Drops the reference; a background task still iterating keeps its own reference.
            championList = null;
        }
    }
}
