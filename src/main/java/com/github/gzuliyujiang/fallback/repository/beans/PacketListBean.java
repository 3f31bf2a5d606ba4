/*
 * Wraps the list of PacketItemBean entries in a response alongside whatever ResponseBean carries;
 * the list is returned as stored and is null until set.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class PacketListBean extends ResponseBean {

    private java.util.List<PacketItemBean> list;

    public java.util.List<PacketItemBean> getList() {
        return list;
    }

    public void setList(java.util.List<PacketItemBean> list) {
        this.list = list;
    }

}
