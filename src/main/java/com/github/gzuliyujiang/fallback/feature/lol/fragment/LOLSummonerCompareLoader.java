/*
 * Builds five side-by-side player comparisons for one finished match and passes them to a
 * consumer. doInBackground pairs the entry at each index of ourTeams with the entry at the same
 * index of thereTeams. It attaches line-chart data built from the match timeline and win flag, and
 * returns the list. onComplete casts the task result's data back to that list and delivers it; the
 * four fields are fixed at construction and read by both methods.
 */
package com.github.gzuliyujiang.fallback.feature.lol.fragment;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import app.repository.LOLRepository;
import app.task.Task;
import app.task.TaskResult;

import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLRecordDetailBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLSummonerCompareBean;
import com.github.gzuliyujiang.fallback.feature.lol.bean.LOLTeamInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLTimelineFrameBean;

import log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loader of {@link LOLSummonerCompareBean}
 *
 */
public class LOLSummonerCompareLoader implements Task {
    public final List<LOLTeamInfoBean> ourTeams;
    public final List<LOLTeamInfoBean> thereTeams;
    public final LOLRecordDetailBean detail;
    public final Consumer<List<LOLSummonerCompareBean>> consumer;

    public LOLSummonerCompareLoader(List<LOLTeamInfoBean> ourTeams, List<LOLTeamInfoBean> thereTeams, LOLRecordDetailBean detail, Consumer<List<LOLSummonerCompareBean>> consumer) {
        this.ourTeams = ourTeams;
        this.thereTeams = thereTeams;
        this.detail = detail;
        this.consumer = consumer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(@NonNull TaskResult result) {
        if (consumer != null) {
            // The cast is unchecked, so result.data must be a list of compare beans; with a null
            // consumer the result is simply dropped.
            consumer.accept((List<LOLSummonerCompareBean>) result.data);
        }
    }

    @Override
    public Object doInBackground() throws Exception {
        List<LOLSummonerCompareBean> results = new ArrayList<>();
        // detail and its match info are read outside the try block, so a null here fails the whole
        // task rather than a single pair.
        LOLTimelineFrameBean timelineFrame = detail.getMatchInfo().getGameTimelines();
        Logger.log("gameTimelines: " + timelineFrame);
        boolean userWin = detail.getMatchInfo().isWin();
        // The count is fixed at five and each bean is added even when its setup throws, so a
        // completed run returns exactly five entries. If a team list holds only three players, get
        // throws at indexes 3 and 4 and those beans carry no infos and no line data.
        for (int i = 0; i < 5; i++) {
            LOLSummonerCompareBean compare = new LOLSummonerCompareBean();
            try {
                // Both lookups happen before either setter, so a missing index on either side
                // leaves the bean completely empty; if only buildLolLineData throws, the two infos
                // are already set.
                LOLTeamInfoBean thisInfo = ourTeams.get(i);
                LOLTeamInfoBean thatInfo = thereTeams.get(i);
                compare.setThisInfo(thisInfo);
                compare.setThatInfo(thatInfo);
                compare.setLineData(LOLRepository.buildLolLineData(userWin, timelineFrame, Collections.singletonList(thisInfo), Collections.singletonList(thatInfo)));
            } catch (Exception e) {
                Logger.log(e);
            }
            results.add(compare);
        }
        return results;
    }
}
