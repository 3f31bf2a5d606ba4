package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * A job entry of the trait data; all fields it is read for come from TFTTraitItemBean.
 */
@Keep
public class TFTTraitJobBean extends TFTTraitItemBean {
}
