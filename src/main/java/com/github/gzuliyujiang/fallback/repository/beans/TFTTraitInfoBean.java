/*
 * Groups trait entries into two lists, jobs and races, of different bean types; the getters return
 * the stored lists themselves and give null until set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TFTTraitInfoBean extends BaseBean {

    private List<TFTTraitJobBean> jobs;
    private List<TFTTraitRaceBean> races;

    public List<TFTTraitJobBean> getJobs() {
        return jobs;
    }

    public List<TFTTraitRaceBean> getRaces() {
        return races;
    }

    public void setJobs(List<TFTTraitJobBean> jobs) {
        this.jobs = jobs;
    }

    public void setRaces(List<TFTTraitRaceBean> races) {
        this.races = races;
    }
}
