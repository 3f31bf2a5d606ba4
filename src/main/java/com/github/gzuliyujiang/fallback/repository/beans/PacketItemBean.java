/*
 * Describes one purchasable package: an id, a member type name, actual and discounted prices with
 * their totals, a duration and a free duration in seconds, and a gold amount. Every field is a
 * String with a plain getter and setter, so no value is checked or converted here.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class PacketItemBean extends BaseBean {

    /**
     * Prices are text, so any sum, comparison or discount calculation must parse them first, and
     * parsing a null or non-numeric value fails.
     */
    private String actualPrice;
    private String actualPriceTotal;
    private String discountedPrice;
    private String discountedPriceTotal;
    /**
     * durationSecond and freeDurationSecond are second counts held as text, so "86400" must be
     * parsed and divided by 86400 to give one day.
     */
    private String durationSecond;
    private String freeDurationSecond;
    private String golds;
    private String id;
    private String memberTypeName;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getActualPriceTotal() {
        return actualPriceTotal;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getDiscountedPriceTotal() {
        return discountedPriceTotal;
    }

    public String getDurationSecond() {
        return durationSecond;
    }

    public String getFreeDurationSecond() {
        return freeDurationSecond;
    }

    public String getGolds() {
        return golds;
    }

    public String getId() {
        return id;
    }

    public String getMemberTypeName() {
        return memberTypeName;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setActualPriceTotal(String actualPriceTotal) {
        this.actualPriceTotal = actualPriceTotal;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDiscountedPriceTotal(String discountedPriceTotal) {
        this.discountedPriceTotal = discountedPriceTotal;
    }

    public void setDurationSecond(String durationSecond) {
        this.durationSecond = durationSecond;
    }

    public void setFreeDurationSecond(String freeDurationSecond) {
        this.freeDurationSecond = freeDurationSecond;
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberTypeName(String memberTypeName) {
        this.memberTypeName = memberTypeName;
    }

}
