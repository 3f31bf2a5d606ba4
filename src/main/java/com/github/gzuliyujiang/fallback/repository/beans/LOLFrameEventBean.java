package com.github.gzuliyujiang.fallback.repository.beans;

/**
 * 时间线某一帧里的事件
 */
public class LOLFrameEventBean extends BaseBean {
}
