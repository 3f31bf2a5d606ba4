/*
 * Defines the action strings that tag broadcasts for boost status, announcement read marks, user
 * info changes, download progress and completion, and network delay changes.
 */
package com.github.gzuliyujiang.fallback.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention drops the annotation after compiling, so code can use only its string
 * constants.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BroadcastAction {
    // 加速状态变化
    String BOOST_STATUS_CHANGE = "com.cubesgame.action.BOOST_STATUS_CHANGE";

    // 标记公告已读
    String MARK_ANNOUNCEMENT_AS_READ = "com.gamescube.action.MARK_ANNOUNCEMENT_AS_READ";

    // 用户信息变更
    String USER_INFO_CHANGE = "com.gamescube.action.USER_INFO_CHANGE";

    // 下载进度
    String DOWNLOAD_RUNNING = "com.gamescube.action.DOWNLOAD_RUNNING";

    // 下载完成
    String DOWNLOAD_COMPLETE = "com.gamescube.action.DOWNLOAD_COMPLETE";

    // 网络延迟变化信息
    String NETWORK_DELAY_CHANGE = "com.cubesgame.action.NETWORK_DELAY_CHANGE";
}
