/*
 * Describes an available app version: app id, next version, description, download link, a
 * force-update marker and two root addresses. Each is a String that is stored and returned
 * unchanged.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

@Keep
public class AppVersionBean extends BaseBean {

    private String appId;
    private String description;
    private String downloadUrl;
    /**
     * forceUpdate is a String, not a boolean, so deciding which values mean "forced" is left to
     * the caller.
     */
    private String forceUpdate;
    /**
     * nextVer is plain text; this class does no version comparison.
     */
    private String nextVer;
    /**
     * rootAddr and rootAddrCdn are independent fields; nothing here picks one of them or falls
     * back to the other.
     */
    private String rootAddr;
    private String rootAddrCdn;

    public String getAppId() {
        return appId;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getNextVer() {
        return nextVer;
    }

    public String getRootAddr() {
        return rootAddr;
    }

    public String getRootAddrCdn() {
        return rootAddrCdn;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setNextVer(String nextVer) {
        this.nextVer = nextVer;
    }

    public void setRootAddr(String rootAddr) {
        this.rootAddr = rootAddr;
    }

    public void setRootAddrCdn(String rootAddrCdn) {
        this.rootAddrCdn = rootAddrCdn;
    }

}
