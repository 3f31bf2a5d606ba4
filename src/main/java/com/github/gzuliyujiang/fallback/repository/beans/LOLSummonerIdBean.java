/*
 * Holds one uploaded summoner record: info URL, md5Code, summoner id, upload time and user id, all
 * as plain strings with accessors only.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class LOLSummonerIdBean extends BaseBean {

    private String infoUrl;
    private String md5Code;
    private String summonerId;
    /**
     * uploadTime is kept as text and is not parsed into a date, so comparing or sorting by it
     * works only as string order.
     */
    private String uploadTime;
    private String userId;

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getMd5Code() {
        return md5Code;
    }

    public String getSummonerId() {
        return summonerId;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

    public void setSummonerId(String summonerId) {
        this.summonerId = summonerId;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
