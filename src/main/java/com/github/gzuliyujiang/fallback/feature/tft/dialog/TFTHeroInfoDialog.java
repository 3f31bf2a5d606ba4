/*
 * Shows a bottom sheet that describes one chess piece: its portrait with a price-coloured border,
 * name, price, recommended equipment, combat stats and skill, plus the races and jobs it belongs
 * to. The constructor only stores the piece and its race/job list. initView looks up every view
 * into the public fields, and initData then fills them, so initData depends on initView having run
 * first. A cancel view closes the sheet.
 */
package com.github.gzuliyujiang.fallback.feature.tft.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTEquipmentIconAdapter;
import com.github.gzuliyujiang.fallback.feature.tft.adapter.TFTRaceJobAdapter;
import com.github.gzuliyujiang.fallback.repository.beans.TFTChessInfoBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTRaceJobBean;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;
import com.github.gzuliyujiang.scaffold.dialog.BottomDialog;
import com.github.gzuliyujiang.scaffold.widget.image.BorderImageView;

import log.Logger;

import java.util.List;

import app.util.ToastUtils;

import assets.GameAssetUtils;

public class TFTHeroInfoDialog extends BottomDialog {
    public static final int DEFAULT_INDEX = 0;

    public BorderImageView chessImage;
    public TextView nameText;
    public TextView priceText;
    public View cancelView;
    public TextView attackRangeText;
    public TextView attackSpeedText;
    public TextView attackText;
    public TextView armorText;
    public TextView lifeText;
    public TextView spellBlockText;
    public TextView magicText;
    public ImageView skillImage;
    public TextView skillNameText;
    public TextView skillTypeText;
    public TextView skillDescText;
    public RecyclerView equipmentList;
    public RecyclerView raceJobList;

    /**
     * Set once in the constructor. chessInfo may be null, which initData checks before touching
     * any view, while raceJobs is handed as it is to the race/job adapter.
     */
    public final TFTChessInfoBean chessInfo;
    public final List<TFTRaceJobBean> raceJobs;

    public TFTHeroInfoDialog(FragmentActivity activity, TFTChessInfoBean chessInfo, List<TFTRaceJobBean> raceJobs, TFTHeroInfoLoader loader) {
        super(activity);
        this.chessInfo = chessInfo;
        this.raceJobs = raceJobs;
    }

    @Override
    public void initView() {
        Logger.log("dialog initView");
        // Each id must exist in the layout returned by getLayoutId; findViewById returns null for
        // a missing id, and initData would then fail when it first uses that field.
        chessImage = findViewById(R.id.tft_hero_info_image);
        nameText = findViewById(R.id.tft_hero_info_name);
        priceText = findViewById(R.id.tft_hero_info_price);

        equipmentList = findViewById(R.id.tft_hero_info_equipments);

        attackRangeText = findViewById(R.id.tft_hero_info_property_attack_range);
        attackSpeedText = findViewById(R.id.tft_hero_info_property_attack_speed);
        attackText = findViewById(R.id.tft_hero_info_property_attack);
        armorText = findViewById(R.id.tft_hero_info_property_armor);
        lifeText = findViewById(R.id.tft_hero_info_property_life);
        spellBlockText = findViewById(R.id.tft_hero_info_property_spell_block);
        magicText = findViewById(R.id.tft_hero_info_property_magic);

        skillImage = findViewById(R.id.tft_hero_info_skill_image);
        skillNameText = findViewById(R.id.tft_hero_info_skill_name);
        skillTypeText = findViewById(R.id.tft_hero_info_skill_type);
        skillDescText = findViewById(R.id.tft_hero_info_skill_introduce);

        raceJobList = findViewById(R.id.tft_hero_info_race_job);
        cancelView = findViewById(R.id.tft_hero_info_cancel);
    }

    @Override
    public void initData() {
        Logger.log("dialog initData");
        // With no piece data the toast is the only output: every view keeps its layout defaults
        // and the cancel view never gets a click listener.
        if (chessInfo == null) {
            ToastUtils.show("英雄数据获取失败！");
            return;
        }

        // The third argument is the placeholder resource passed to the image helper for the
        // portrait.
        ImageLoaderHelper.loadImage(chessImage, chessInfo.getImagePath(), R.mipmap.icon_lol_hero_placeholder);
        // The border colour is derived from the price alone, so pieces with equal price share a
        // border colour.
        int color = GameAssetUtils.getBorderColorByPrice(chessInfo.getPrice());
        chessImage.setBorderColor(color);
        nameText.setText(chessInfo.getDisplayName());
        priceText.setText(String.valueOf(chessInfo.getPrice()));

        equipmentList.addItemDecoration(new GridItemDecoration(equipmentList.getContext(), 9, 6));
        // The equipment grid and the race/job grid each get their own GridItemDecoration values,
        // and this adapter receives the piece's recommended equipment list.
        equipmentList.setAdapter(new TFTEquipmentIconAdapter(chessInfo.getRecEquip()));

        attackRangeText.setText(String.format("攻击范围 %s格", chessInfo.getAttackRange()));
        attackSpeedText.setText(String.valueOf(chessInfo.getAttackSpeed()));
        attackText.setText(String.valueOf(chessInfo.getAttack()));
        armorText.setText(String.valueOf(chessInfo.getArmor()));
        lifeText.setText(String.valueOf(chessInfo.getLife()));
        spellBlockText.setText(String.valueOf(chessInfo.getSpellBlock()));
        // Mana reads as starting over maximum, so a piece with startMagic 30 and magic 90 shows
        // "30/90".
        magicText.setText(String.format("%s/%s", chessInfo.getStartMagic(), chessInfo.getMagic()));

        ImageLoaderHelper.loadImage(skillImage, chessInfo.getSkillImage(), R.mipmap.icon_report_image);
        skillNameText.setText(chessInfo.getSkillName());
        skillTypeText.setText(chessInfo.getSkillType());
        skillDescText.setText(chessInfo.getSkillIntroduce());

        raceJobList.addItemDecoration(new GridItemDecoration(raceJobList.getContext(), 5, 6));
        // When built by TFTHeroInfoLoader, each race/job entry already carries its member pieces,
        // and an empty list shows an empty grid.
        raceJobList.setAdapter(new TFTRaceJobAdapter(raceJobs));

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout whose ids initView looks up.
        return R.layout.dialog_tft_hero_info;
    }

}
