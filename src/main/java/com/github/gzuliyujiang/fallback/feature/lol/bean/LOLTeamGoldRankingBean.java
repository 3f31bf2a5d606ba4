package com.github.gzuliyujiang.fallback.feature.lol.bean;

import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;

/**
 * 队伍经济排行Bean
 *
 */
public class LOLTeamGoldRankingBean extends BaseBean {
}
