/*
 * Binds one hero icon in a team row. A placeholder (skeleton) bean gets a clear border, a skeleton
 * drawable and no tier badges. A real bean gets a border color chosen from its chess price, an
 * image loaded from its path, and at most one of two tier badges. The constructor hands the hero
 * list to the base adapter, and each bind reads one item as a TFTTeamHeroBean.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTChessInfoBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.widget.image.BorderImageView;

import java.util.List;

import assets.GameAssetUtils;

/**
 * <pre>
 *     desc   : 阵容的英雄适配器
 * </pre>
 */
public class TFTTeamHeroAdapter extends RecyclerViewAdapter {

    public TFTTeamHeroAdapter(List<TFTTeamHeroBean> dataList) {
        setData(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_team_hero;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object itemData) {
        TFTTeamHeroBean bean = (TFTTeamHeroBean) itemData;
        BorderImageView imageView = holder.findView(R.id.tft_icon_item_image);
        // isSkeleton is inherited from BaseBean. Both badges are hidden here too, because a reused
        // holder may still show a badge from an earlier bind.
        if (bean.isSkeleton()) {
            imageView.setBorderColor(Color.TRANSPARENT);
            imageView.setImageResource(R.drawable.skeleton);
            holder.setVisible(R.id.tft_icon_item_tier_2, false);
            holder.setVisible(R.id.tft_icon_item_tier_3, false);
        } else {
            TFTChessInfoBean chessInfo = bean.getChessInfo();
            // A null chessInfo is treated as price 0, so a border color is still chosen and set on
            // every bind.
            int borderColor = GameAssetUtils.getBorderColorByPrice(chessInfo != null ? chessInfo.getPrice() : 0);
            imageView.setBorderColor(borderColor);
            ImageLoaderHelper.loadImage(imageView, bean.getImagePath(), R.mipmap.icon_lol_hero_placeholder);
            int tier = bean.getTier();
            // Each case sets both badges explicitly. Tier 2 shows only the tier 2 badge and tier 3
            // shows only the tier 3 badge. Tier 1, or any other value such as the default 0 of an
            // unset field, hides both.
            switch (tier) {
                case 1: {
                    holder.setVisible(R.id.tft_icon_item_tier_2, false);
                    holder.setVisible(R.id.tft_icon_item_tier_3, false);
                    break;
                }
                case 2: {
                    holder.setVisible(R.id.tft_icon_item_tier_2, true);
                    holder.setVisible(R.id.tft_icon_item_tier_3, false);
                    break;
                }
                case 3: {
                    holder.setVisible(R.id.tft_icon_item_tier_2, false);
                    holder.setVisible(R.id.tft_icon_item_tier_3, true);
                    break;
                }
                default: {
                    holder.setVisible(R.id.tft_icon_item_tier_2, false);
                    holder.setVisible(R.id.tft_icon_item_tier_3, false);
                    break;
                }
            }
        }
    }
}
