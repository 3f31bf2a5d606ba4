/*
 * Article category ids that ArticleListApi sends as typeId; the values are 0x96 and 0x98 to 0x9D,
 * skipping 0x97, so they are not a contiguous range that can be indexed from the first.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ArticleType.NewsCenter, ArticleType.ActivityCenter, ArticleType.GameNews,
        ArticleType.Tutorials, ArticleType.OfficialAnnouncement, ArticleType.HotRecommend,
        ArticleType.Policy})
public @interface ArticleType {
    int NewsCenter = 0x96;
    int ActivityCenter = 0x98;
    int GameNews = 0x99;
    int Tutorials = 0x9A;
    int OfficialAnnouncement = 0x9B; // 官方资讯在APP端与新闻中心类同
    int HotRecommend = 0x9C;
    int Policy = 0x9D;// 政策法规
}
