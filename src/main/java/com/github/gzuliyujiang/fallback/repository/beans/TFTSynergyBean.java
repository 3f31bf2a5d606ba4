/*
 * A plain data holder for one synergy entry: seven string fields and an int count, each read and
 * written only through its own getter and setter, with no checks or defaults.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class TFTSynergyBean extends BaseBean {
    private String name;
    private String raceId;
    private String jobId;
    private String alias;
    private String rank;
    private String imagePath;
    /**
     * A primitive, so it reads 0 until setCount is called, while each String field reads null.
     */
    private int count;
    private String type;

    public String getAlias() {
        return alias;
    }

    public int getCount() {
        return count;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getJobId() {
        return jobId;
    }

    public String getName() {
        return name;
    }

    public String getRaceId() {
        return raceId;
    }

    public String getRank() {
        return rank;
    }

    public String getType() {
        return type;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRaceId(String raceId) {
        this.raceId = raceId;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setType(String type) {
        this.type = type;
    }
}
