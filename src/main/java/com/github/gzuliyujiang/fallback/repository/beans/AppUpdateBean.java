/*
 * A response whose data field carries the version details, alongside the inherited code and msg.
 */
package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 版本检测结果
 */
@Keep
public class AppUpdateBean extends ResponseBean {
    private AppVersionBean data;

    public AppVersionBean getData() {
        return data;
    }
}
