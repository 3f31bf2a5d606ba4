/*
 * Read state as an int, 0 for unread and 1 for read, restricted by lint through a source-retained
 * @IntDef.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ReadStatus.Unread, ReadStatus.Read})
public @interface ReadStatus {
    int Unread = 0x00;
    int Read = 0x01;
}
