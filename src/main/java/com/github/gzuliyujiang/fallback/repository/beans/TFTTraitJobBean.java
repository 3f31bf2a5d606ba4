package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * Adds only jobId; all display fields come from TFTTraitItemBean.
 */
@Keep
public class TFTTraitJobBean extends TFTTraitItemBean {

    private String jobId;

    public String getJobId() {
        return jobId;
    }

}
