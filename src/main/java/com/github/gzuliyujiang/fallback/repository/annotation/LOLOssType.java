/*
 * Integer ids for LOL data kinds, each named by its comment and restricted by lint through a
 * source-retained @IntDef. Declaration order does not follow the values: Hero is 0x01 yet is
 * declared after UnlimitedFirepowerWinRate at 0x02, and NormalRune at 0x05 comes after 0x06 and
 * 0x07. The ids run 0x00 to 0x0E, then jump to 0x11 for LineupV2.
 */
package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A new id must be added both as a field and to this list, or lint rejects it; no id may be
 * derived from a position or a count.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({LOLOssType.Lineup, LOLOssType.UnlimitedFirepowerWinRate,
        LOLOssType.Hero, LOLOssType.NormalEquipment, LOLOssType.UnlimitedFirepowerEquipment,
        LOLOssType.HeroByRole, LOLOssType.UnlimitedFirepowerRune, LOLOssType.NormalRune,
        LOLOssType.HeroRanking, LOLOssType.AramRune, LOLOssType.AramEquipment,
        LOLOssType.AramHeroRanking, LOLOssType.ParticipantEquipment, LOLOssType.HeroRate,
        LOLOssType.RuneInfo, LOLOssType.LineupV2})
public @interface LOLOssType {
    // 阵容信息
    int Lineup = 0x00;
    // 无限火力胜率走势
    int UnlimitedFirepowerWinRate = 0x02;
    // 英雄信息
    int Hero = 0x01;
    // 草原之心装备
    int NormalEquipment = 0x03;
    // 无限火力装备
    int UnlimitedFirepowerEquipment = 0x04;
    // 英雄角色
    int HeroByRole = 0x06;
    // 无限火力符文
    int UnlimitedFirepowerRune = 0x07;
    // 草原之心符文
    int NormalRune = 0x05;
    // 胜率信息
    int HeroRanking = 0x08;
    // 大乱斗 符文
    int AramRune = 0x09;
    // 大乱斗 装备
    int AramEquipment = 0x0A;
    // 大乱斗 胜率
    int AramHeroRanking = 0x0B;
    // 顶尖对局装备
    int ParticipantEquipment = 0x0C;
    // /ssq/lol/heroRate
    int HeroRate = 0x0D;
    // 符文誊本
    int RuneInfo = 0x0E;
    // 阵容信息V2
    int LineupV2 = 0x11;
}
