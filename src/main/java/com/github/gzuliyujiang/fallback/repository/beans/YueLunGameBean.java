/*
 * Plain data record for one game entry: text fields for ids, names, links and type labels, two
 * boolean flags, a long size and an int tunnel. Every field has a matching getter and setter that
 * pass the value through unchanged; the two booleans use is-prefixed getters, isInstalled and
 * isOnline.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class YueLunGameBean extends BaseBean {

    private String classification;
    private String down_url;
    private String icon;
    private String id;
    /**
     * installed and online are primitive booleans, so they read false until their setters are
     * called.
     */
    private boolean installed;
    /**
     * is_free is a String rather than a boolean, so any comparison on it is left to callers.
     */
    private String is_free;
    private String name;
    private boolean online;
    private String package_name;
    /**
     * A long, so values beyond the int range fit; it reads 0 until setSize is called, and no unit
     * is fixed here.
     */
    private long size;
    private int tunnel;
    private String type_name;

    public String getClassification() {
        return classification;
    }

    public String getDown_url() {
        return down_url;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getName() {
        return name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public long getSize() {
        return size;
    }

    public int getTunnel() {
        return tunnel;
    }

    public String getType_name() {
        return type_name;
    }

    public boolean isInstalled() {
        return installed;
    }

    public boolean isOnline() {
        return online;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTunnel(int tunnel) {
        this.tunnel = tunnel;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
