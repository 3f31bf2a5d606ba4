/*
 * Shows the detail page for one LOL match by reading the match summary from MemoryCache, painting
 * the win/lose header and the date, duration and mode line, and choosing the tab layout from the
 * mode name. initView binds the widgets; initData then fills them and calls loadDetailFragments,
 * which installs a skeleton battle fragment and starts a DetailLoadTask on BackgroundTask. The
 * tabs switch only once recordDetail is non-null. Each tab swaps the fragment in the content
 * container and hands it recordDetail through newInstance, MemoryCache or a static field. rankMode
 * is set in initData before any fragment is built, and the cached match info is dropped when the
 * activity finishes.
 */
package com.github.gzuliyujiang.fallback.feature.lol.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.activity.XBaseActivity;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailBattleChaosFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailBattleRankFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailDataFragment;
import com.github.gzuliyujiang.fallback.feature.lol.fragment.LOLDetailTeamFragment;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinImageView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinIndicatorView;
import com.github.gzuliyujiang.fallback.feature.lol.widget.LOLWinTextView;
import com.github.gzuliyujiang.fallback.repository.beans.LOLMatchInfoBean;
import com.github.gzuliyujiang.scaffold.widget.MultiStatusLayout;

import log.Logger;

import app.task.BackgroundTask;

import app.ui2.StatusBarHelper;

import lol.team.LolTeamPositionHelper;

import app.util.DateFormatter;
import app.util.MemoryCache;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * LOL战绩详情页
 */
public class LOLRecordDetailActivity extends XBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public View titleBar;
    public MultiStatusLayout multiStatusLayout;
    public LOLWinTextView winsResult;
    public LOLWinTextView totalTimes;
    public LOLWinImageView winsResultCutCorner;
    public LOLWinImageView totalTimesCutCorner;
    public View ourTotalGoldContainer;
    public LOLWinTextView ourTotalGoldText;
    public LOLWinTextView ourTotalGoldPercent;
    public LOLWinTextView ourTotalGoldDiff;
    public LOLWinImageView ourTotalGoldCutCorner;
    public View thereTotalGoldContainer;
    public LOLWinTextView thereTotalGoldText;
    public LOLWinTextView thereTotalGoldPercent;
    public LOLWinTextView thereTotalGoldDiff;
    public LOLWinImageView thereTotalGoldCutCorner;
    public View statsOurDragonContainer;
    public LOLWinImageView statsOurBigDragonIcon;
    public LOLWinImageView statsOurSmallDragonIcon;
    public LOLWinImageView statsOurTowerIcon;
    public LOLWinTextView statsOurBigDragonText;
    public LOLWinTextView statsOurSmallDragonText;
    public LOLWinTextView statsOurTowerText;
    public View statsThereDragonContainer;
    public LOLWinImageView statsThereBigDragonIcon;
    public LOLWinImageView statsThereSmallDragonIcon;
    public LOLWinImageView statsThereTowerIcon;
    public LOLWinTextView statsThereBigDragonText;
    public LOLWinTextView statsThereSmallDragonText;
    public LOLWinTextView statsThereTowerText;
    public View tabsBattleContainer;
    public TextView tabsBattle;
    public LOLWinIndicatorView tabsBattleIndicator;
    public ImageView tabsBattleExplain;
    public View tabsDataContainer;
    public TextView tabsData;
    public LOLWinIndicatorView tabsDataIndicator;
    public View tabsTeamContainer;
    public TextView tabsTeam;
    public LOLWinIndicatorView tabsTeamIndicator;
    /**
     * Set in initData from the mode name. It chooses between the rank and chaos battle fragments,
     * both for the skeleton and on a battle-tab click, and decides whether the data tab or the
     * team tab is shown.
     */
    public boolean rankMode;

    /**
     * Stays null until assigned from outside this class; every tab handler except the explain icon
     * refuses to switch while it is null.
     */
    public LOLRecordDetailBean recordDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lol_record_detail;
    }

    @Override
    public void addMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.padTopByStatusBar(this, view);
    }

    @Override
    public void subtractMarginTopEqualStatusBarHeight(@NonNull View view) {
        StatusBarHelper.removeMarginTopStatusBarHeight(this, view);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.lol_record_detail_title_bar);
        multiStatusLayout = findViewById(R.id.lol_record_detail_multi_status);
        winsResult = findViewById(R.id.lol_record_detail_wins_result);
        totalTimes = findViewById(R.id.lol_record_detail_total_times);
        winsResultCutCorner = findViewById(R.id.lol_record_detail_wins_result_cut_corner);
        totalTimesCutCorner = findViewById(R.id.lol_record_detail_total_times_cut_corner);
        ourTotalGoldContainer = findViewById(R.id.lol_record_detail_our_total_gold_container);
        ourTotalGoldText = findViewById(R.id.lol_record_detail_our_total_gold_text);
        ourTotalGoldPercent = findViewById(R.id.lol_record_detail_our_total_gold_percent);
        ourTotalGoldDiff = findViewById(R.id.lol_record_detail_our_total_gold_diff);
        ourTotalGoldCutCorner = findViewById(R.id.lol_record_detail_our_total_gold_cut_corner);
        thereTotalGoldContainer = findViewById(R.id.lol_record_detail_there_total_gold_container);
        thereTotalGoldText = findViewById(R.id.lol_record_detail_there_total_gold_text);
        thereTotalGoldPercent = findViewById(R.id.lol_record_detail_there_total_gold_percent);
        thereTotalGoldDiff = findViewById(R.id.lol_record_detail_there_total_gold_diff);
        thereTotalGoldCutCorner = findViewById(R.id.lol_record_detail_there_total_gold_cut_corner);
        statsOurDragonContainer = findViewById(R.id.lol_record_detail_stats_our_dragon_container);
        statsOurBigDragonIcon = findViewById(R.id.lol_record_detail_stats_our_big_dragon_icon);
        statsOurSmallDragonIcon = findViewById(R.id.lol_record_detail_stats_our_small_dragon_icon);
        statsOurTowerIcon = findViewById(R.id.lol_record_detail_stats_our_tower_icon);
        statsOurBigDragonText = findViewById(R.id.lol_record_detail_stats_our_big_dragon_text);
        statsOurSmallDragonText = findViewById(R.id.lol_record_detail_stats_our_small_dragon_text);
        statsOurTowerText = findViewById(R.id.lol_record_detail_stats_our_tower_text);
        statsThereDragonContainer = findViewById(R.id.lol_record_detail_stats_there_dragon_container);
        statsThereBigDragonIcon = findViewById(R.id.lol_record_detail_stats_there_big_dragon_icon);
        statsThereSmallDragonIcon = findViewById(R.id.lol_record_detail_stats_there_small_dragon_icon);
        statsThereTowerIcon = findViewById(R.id.lol_record_detail_stats_there_tower_icon);
        statsThereBigDragonText = findViewById(R.id.lol_record_detail_stats_there_big_dragon_text);
        statsThereSmallDragonText = findViewById(R.id.lol_record_detail_stats_there_small_dragon_text);
        statsThereTowerText = findViewById(R.id.lol_record_detail_stats_there_tower_text);
        tabsBattleContainer = findViewById(R.id.lol_record_detail_tabs_battle_container);
        tabsBattle = findViewById(R.id.lol_record_detail_tabs_battle);
        tabsBattleIndicator = findViewById(R.id.lol_record_detail_tabs_battle_indicator);
        tabsBattleExplain = findViewById(R.id.lol_record_detail_tabs_battle_explain);
        tabsDataContainer = findViewById(R.id.lol_record_detail_tabs_data_container);
        tabsData = findViewById(R.id.lol_record_detail_tabs_data);
        tabsDataIndicator = findViewById(R.id.lol_record_detail_tabs_data_indicator);
        tabsTeamContainer = findViewById(R.id.lol_record_detail_tabs_team_container);
        tabsTeam = findViewById(R.id.lol_record_detail_tabs_team);
        tabsTeamIndicator = findViewById(R.id.lol_record_detail_tabs_team_indicator);
    }

    @Override
    public void initData() {
        // Turning off decor fitting lets content draw under the status bar, which is why titleBar
        // is offset by the status-bar height on the next line.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        addMarginTopEqualStatusBarHeight(titleBar);

        // The match summary comes only from MemoryCache under this key. onDestroy removes the key
        // when the activity is finishing, so a recreate after a configuration change still finds
        // it.
        LOLMatchInfoBean matchInfo = (LOLMatchInfoBean) MemoryCache.getInstance().getCached("LOLMatchInfoBean");
        // On a miss the error status is shown and the method returns before any tab listener is
        // attached, so the tabs stay inert and no load task starts.
        if (matchInfo == null) {
            multiStatusLayout.showError("战绩详情数据获取失败！");
            return;
        }
        Logger.log("LOL:  detail data ready");

        // Each win-tinted widget gets the same win flag, so the result text, both cut corners and
        // all three tab indicators agree. totalTimes passes true as the last argument where
        // winsResult passes false.
        if (matchInfo.isWin()) {
            winsResult.applyWinColor(true, false, false);
            winsResult.setText("胜利");
            winsResultCutCorner.setWinTint(true, false);
            totalTimes.applyWinColor(true, false, true);
            totalTimesCutCorner.setWinTint(true, true);
            tabsBattleIndicator.setWin(true);
            tabsDataIndicator.setWin(true);
            tabsTeamIndicator.setWin(true);
        } else {
            winsResult.setText("失败");
            winsResult.applyWinColor(false, false, false);
            winsResultCutCorner.setWinTint(false, false);
            totalTimes.applyWinColor(false, false, true);
            totalTimesCutCorner.setWinTint(false, true);
            tabsBattleIndicator.setWin(false);
            tabsDataIndicator.setWin(false);
            tabsTeamIndicator.setWin(false);
        }

        String gameDate = DateFormatter.format(matchInfo.getGameCreation(), "yyyy-MM-dd HH:mm:ss");
        // The duration is split into minutes and seconds, each formatted to two digits. For an
        // integral duration of 1865, the minutes are 1865 / 60 = 31 and the seconds are 1865 % 60
        // = 5, so the line reads "… 31分钟05秒 …" if formatTwoDigits zero-pads.
        String gameDurationMinute = DateFormatter.formatTwoDigits((matchInfo.getGameDuration() / 60));
        String gameDurationSecond = DateFormatter.formatTwoDigits((int) Math.ceil((matchInfo.getGameDuration() % 60)));
        String modeName = LolTeamPositionHelper.getGameModeName(matchInfo.getQueueId());
        // The summary line is the creation time as yyyy-MM-dd HH:mm:ss, then the duration, then
        // the mode name, all separated by spaces.
        totalTimes.setText(String.format("%s %s分钟%s秒 %s", gameDate, gameDurationMinute, gameDurationSecond, modeName));

        // Listeners are attached only on the success path, after the header has been filled.
        tabsBattleContainer.setOnClickListener(this);
        tabsBattleExplain.setOnClickListener(this);
        tabsDataContainer.setOnClickListener(this);
        tabsTeamContainer.setOnClickListener(this);

        // Mode names containing "大乱斗" hide both teams' dragon and tower stat rows; every other
        // mode shows them.
        if (modeName.contains("大乱斗")) {
            statsOurDragonContainer.setVisibility(View.GONE);
            statsThereDragonContainer.setVisibility(View.GONE);
        } else {
            statsOurDragonContainer.setVisibility(View.VISIBLE);
            statsThereDragonContainer.setVisibility(View.VISIBLE);
        }

        modeName = LolTeamPositionHelper.getGameModeName(matchInfo.getQueueId());
        // Because && binds tighter than ||, this reads as (contains "排位" and not "灵活") or contains
        // "单排" or contains "双排". A name with both "排位" and "灵活" is therefore not rank mode unless
        // it also contains "单排" or "双排".
        rankMode = modeName.contains("排位") && !modeName.contains("灵活")//单双排
                || modeName.contains("单排") || modeName.contains("双排");
        // The battle tab is always visible. Rank mode replaces the data tab with the team tab, and
        // other modes do the reverse.
        if (rankMode) {
            tabsDataContainer.setVisibility(View.GONE);
            tabsTeamContainer.setVisibility(View.VISIBLE);
        } else {
            tabsDataContainer.setVisibility(View.VISIBLE);
            tabsTeamContainer.setVisibility(View.GONE);
        }

        loadDetailFragments(matchInfo);
    }

    /**
     * Used both by initData and by RetryClickListener for a retry. It reads rankMode, so rankMode
     * must already be set. Each call shows the content state, replaces the content with a
     * placeholder fragment and starts a fresh DetailLoadTask for the given match.
     */
    public final void loadDetailFragments(LOLMatchInfoBean bean) {
        multiStatusLayout.showContent(true);
        // The skeleton flag marks this bean as a placeholder, so the battle fragment has something
        // to render before the detail data exists.
        LOLRecordDetailBean skeletonBean = new LOLRecordDetailBean();
        skeletonBean.setSkeleton(true);
        if (rankMode) {
            replaceFragment(R.id.lol_record_detail_content_container, LOLDetailBattleRankFragment.newInstance(skeletonBean), false);
        } else {
            replaceFragment(R.id.lol_record_detail_content_container, LOLDetailBattleChaosFragment.newInstance(skeletonBean), false);
        }
        BackgroundTask.execute(new DetailLoadTask(this, bean));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lol_record_detail_tabs_battle_container) {
            // Without detail data a toast is shown and nothing changes, neither the styling nor
            // the fragment.
            if (recordDetail == null) {
                ToastUtils.show("还没获取到有效数据");
                return;
            }
            tabsBattle.setTextSize(10);
            tabsBattle.setTextColor(0xFF464646);
            tabsBattle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabsData.setTextSize(9);
            tabsData.setTextColor(0xFF888888);
            tabsData.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabsTeam.setTextSize(9);
            tabsTeam.setTextColor(0xFF888888);
            tabsTeam.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tabsBattleIndicator.setVisibility(View.VISIBLE);
            tabsDataIndicator.setVisibility(View.INVISIBLE);
            tabsTeamIndicator.setVisibility(View.INVISIBLE);

            // The battle fragment is rebuilt with the real recordDetail, using the same rank/chaos
            // choice as the skeleton.
            if (rankMode) {
                replaceFragment(R.id.lol_record_detail_content_container, LOLDetailBattleRankFragment.newInstance(recordDetail), false);
            } else {
                replaceFragment(R.id.lol_record_detail_content_container, LOLDetailBattleChaosFragment.newInstance(recordDetail), false);
            }
        } else if (id == R.id.lol_record_detail_tabs_battle_explain) {
            // The explain icon needs no match data, so it has no null guard.
            startActivity(new Intent(this, LOLIconExplainActivity.class));
        } else if (id == R.id.lol_record_detail_tabs_data_container) {
            if (recordDetail == null) {
                ToastUtils.show("还没获取到有效数据");
                return;
            }

            tabsBattle.setTextSize(9);
            tabsBattle.setTextColor(0xFF888888);
            tabsBattle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabsData.setTextSize(10);
            tabsData.setTextColor(0xFF464646);
            tabsData.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabsTeam.setTextSize(9);
            tabsTeam.setTextColor(0xFF888888);
            tabsTeam.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tabsBattleIndicator.setVisibility(View.INVISIBLE);
            tabsDataIndicator.setVisibility(View.VISIBLE);
            tabsTeamIndicator.setVisibility(View.INVISIBLE);

            // The data fragment gets its bean through MemoryCache instead of its empty Bundle. The
            // WeakReference does not keep the bean alive by itself; the recordDetail field of this
            // activity holds it strongly while the activity lives.
            MemoryCache cache = MemoryCache.getInstance();
            ((Map) cache.holder).put("LOLRecordDetailBean", new WeakReference<>(recordDetail));
            Bundle bundle = new Bundle();
            LOLDetailDataFragment detailDataFragment = new LOLDetailDataFragment();
            detailDataFragment.setArguments(bundle);
            replaceFragment(R.id.lol_record_detail_content_container, detailDataFragment, false);
        } else if (id == R.id.lol_record_detail_tabs_team_container) {
            if (recordDetail == null) {
                ToastUtils.show("还没获取到有效数据");
                return;
            }

            tabsBattle.setTextSize(9);
            tabsBattle.setTextColor(0xFF888888);
            tabsBattle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabsData.setTextSize(9);
            tabsData.setTextColor(0xFF888888);
            tabsData.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabsTeam.setTextSize(10);
            tabsTeam.setTextColor(0xFF464646);
            tabsTeam.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tabsBattleIndicator.setVisibility(View.INVISIBLE);
            tabsDataIndicator.setVisibility(View.INVISIBLE);
            tabsTeamIndicator.setVisibility(View.VISIBLE);

            // The team fragment gets its bean through this static field, which is assigned before
            // the fragment is created and attached. The Bundle stays empty.
            LOLDetailTeamFragment.detailBean = recordDetail;
            Bundle bundle = new Bundle();
            LOLDetailTeamFragment detailTeamFragment = new LOLDetailTeamFragment();
            detailTeamFragment.setArguments(bundle);
            replaceFragment(R.id.lol_record_detail_content_container, detailTeamFragment, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached match info is removed only when the activity is really finishing, not when it
        // is destroyed for recreation.
        if (isFinishing()) {
            ((Map) MemoryCache.getInstance().holder).remove("LOLMatchInfoBean");
        }
    }
}
