/*
 * Plain data record of one user's account fields: identifiers, contact details, display data,
 * membership values and score. Each field has one getter and one setter that store and return the
 * value as given, with no checks, trimming or defaults.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class UserProfileBean extends BaseBean {

    /**
     * id and uid are two separate strings, and nothing here enforces any link between them.
     */
    private String id;
    private String uid;
    private String phone;
    private String email;
    private String countryCode;
    private String nickName;
    private String headImage;
    /**
     * score, memberType and memberGrade are primitive ints, so they read 0 until set, unlike the
     * String fields, which read null.
     */
    private int score;
    private int memberType;
    private int memberGrade;
    /**
     * Kept as a raw string; nothing here parses or checks it as a date.
     */
    private String memberExpireDate;
    private String wechatId;
    private String ip;

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    /**
     * Marked nullable, so callers should handle a null return; the value is null until
     * setMemberExpireDate is called or after it is set to null.
     */
    @Nullable
    public String getMemberExpireDate() {
        return memberExpireDate;
    }

    @Nullable
    public int getMemberGrade() {
        return memberGrade;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public int getScore() {
        return score;
    }

    public String getUid() {
        return uid;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMemberExpireDate(String memberExpireDate) {
        this.memberExpireDate = memberExpireDate;
    }

    public void setMemberGrade(int memberGrade) {
        this.memberGrade = memberGrade;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }
}
