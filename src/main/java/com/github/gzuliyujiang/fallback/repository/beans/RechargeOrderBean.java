/*
 * Holds a recharge order's identifier, its price as text and a url, on top of the fields inherited
 * from ResponseBean, with no checks on any value.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class RechargeOrderBean extends ResponseBean {

    private String order;
    private String price;
    private String url;

    public String getOrder() {
        return order;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
