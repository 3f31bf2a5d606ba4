package com.github.gzuliyujiang.fallback.repository.beans;

import androidx.annotation.Keep;

/**
 * 游戏简介条目
 */
@Keep
public class GameProfileBean extends BaseBean {
}
