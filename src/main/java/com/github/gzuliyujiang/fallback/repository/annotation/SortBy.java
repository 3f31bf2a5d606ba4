/*
 * Sort order codes 0 to 4 with Default at zero, so an int left unassigned selects the default
 * order; lint restricts values through @IntDef.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({SortBy.Default, SortBy.DatetimeDesc, SortBy.Size, SortBy.Comment, SortBy.Booking})
public @interface SortBy {
    //默认排序
    int Default = 0x00;
    //更新时间|最新时间
    int DatetimeDesc = 0x01;
    //分辨率
    int Size = 0x02;
    //评论
    int Comment = 0x03;
    //预约
    int Booking = 0x04;
}
