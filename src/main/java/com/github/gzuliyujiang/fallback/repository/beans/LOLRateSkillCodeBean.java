package com.github.gzuliyujiang.fallback.repository.beans;

/**
 * 技能加点
 */
public class LOLRateSkillCodeBean extends BaseBean {
}
