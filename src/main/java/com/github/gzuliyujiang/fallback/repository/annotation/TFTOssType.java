package com.github.gzuliyujiang.fallback.repository.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 云顶之弈OSS JSON文件类型
@Retention(RetentionPolicy.SOURCE)
@IntDef({TFTOssType.ChessInfo, TFTOssType.TraitInfo, TFTOssType.EquipInfo,
        TFTOssType.BattleFormation, TFTOssType.TierFormation, TFTOssType.ChessPosition})
public @interface TFTOssType {
    // 棋子信息
    int ChessInfo = 0x00;
    // 羁绊信息
    int TraitInfo = 0x01;
    // 装备信息
    int EquipInfo = 0x02;
    // 精选阵容
    int BattleFormation = 0x03;
    // 阵容强度排行
    int TierFormation = 0x04;
    // 棋子出装
    int ChessPosition = 0x06;
}
