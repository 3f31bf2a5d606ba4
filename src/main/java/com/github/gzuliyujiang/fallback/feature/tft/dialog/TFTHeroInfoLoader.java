/*
 * Task that gathers the races and jobs of one chess piece, attaches to each of them the full info
 * of its member pieces for the given season, and then opens TFTHeroInfoDialog. doInBackground
 * builds and returns that list, and onComplete receives the outcome as a TaskResult and hands its
 * data to the dialog, or an empty list if the task failed.
 */
package com.github.gzuliyujiang.fallback.feature.tft.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.fallback.repository.beans.TFTChessIdBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTChessInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTRaceJobBean;
import com.github.gzuliyujiang.scaffold.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import app.task.Task;
import app.task.TaskResult;

import app.repository.TFTRepository;

public class TFTHeroInfoLoader implements Task {
    public final TFTChessInfoBean chessInfo;
    public final String season;
    public final FragmentActivity activity;

    public TFTHeroInfoLoader(TFTChessInfoBean chessInfo, String season, FragmentActivity activity) {
        this.chessInfo = chessInfo;
        this.season = season;
        this.activity = activity;
    }


    @Override
    public void onComplete(@NonNull TaskResult result) {
        LoadingDialog.dismiss();
        // On success result.data is cast to the list that doInBackground returned. On failure the
        // dialog still opens with the piece's own data and an empty race/job grid.
        TFTHeroInfoDialog heroInfoDialog = result.isSuccess()
                ? new TFTHeroInfoDialog(activity, chessInfo, (List<TFTRaceJobBean>) result.data, null)
                : new TFTHeroInfoDialog(activity, chessInfo, new ArrayList<>(), null);
        heroInfoDialog.show();
    }

    @Override
    public Object doInBackground() throws Exception {
        TFTChessInfoBean chessInfo = this.chessInfo;
        String season = this.season;
        ArrayList<TFTRaceJobBean> raceJobs = new ArrayList<>();
        // Races come first and jobs after them, so the grid shows them in that order; a null list
        // is skipped.
        if (chessInfo.getRaces() != null) {
            raceJobs.addAll(chessInfo.getRaces());
        }
        if (chessInfo.getJobs() != null) {
            raceJobs.addAll(chessInfo.getJobs());
        }

        if (raceJobs.size() == 0) {
            raceJobs = new ArrayList<>();
        } else {
            // The season's whole piece list is fetched once and reused for every race/job, and
            // only when there is at least one.
            List<TFTChessInfoBean> chessInfoList = TFTRepository.getChessInfoList(season);
            for (TFTRaceJobBean data : raceJobs) {
                ArrayList<TFTChessInfoBean> chessInfos = new ArrayList<>();
                for (TFTChessIdBean chessId : data.getChessList()) {
                    for (TFTChessInfoBean chessInfoBean : chessInfoList) {
                        // TextUtils.equals compares without failing on null. The first piece with
                        // a matching id wins and ids with no match are skipped, so ids [A, B, C]
                        // with no C in the season give two pieces.
                        if (TextUtils.equals(chessId.getChessId(), chessInfoBean.getChessId())) {
                            chessInfos.add(chessInfoBean);
                            break;
                        }

                    }
                }
                // The matches are written onto each race/job bean, which the dialog's race/job
                // adapter then receives.
                data.setChessInfos(chessInfos);
            }
        }
        return raceJobs;
    }
}
