package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * Formation data entry; none of its values are read.
 */
@Keep
public class TFTMidBean extends BaseBean {
}
