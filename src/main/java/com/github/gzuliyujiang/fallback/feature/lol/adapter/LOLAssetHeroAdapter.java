/*
 * Shows champion icons in a list that starts with seven skeleton items. Binding casts each item to
 * LOLChampionMasteryBean. Skeletons and items without a champion get the placeholder icon and an
 * empty content description. Real champions get their icon loaded and a description made of
 * nickname, a space and title.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionMasteryBean;
import com.github.gzuliyujiang.fallback.util.TooltipUtils;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LOLAssetHeroAdapter extends RecyclerViewAdapter {

    public LOLAssetHeroAdapter() {
        // Skeleton placeholders shown until real data arrives
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LOLChampionMasteryBean bean = new LOLChampionMasteryBean();
            bean.setSkeleton(true);
            dataList.add(bean);
        }
        setData(dataList);
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object item) {
        LOLChampionMasteryBean bean = (LOLChampionMasteryBean) item;
        ImageView heroImage = holder.findView(R.id.lol_asset_hero_image);
        // Every branch sets both the content description and the image, so a recycled view never
        // keeps the previous champion's values.
        if (bean.isSkeleton()) {
            heroImage.setContentDescription("");
            heroImage.setImageResource(R.mipmap.icon_lol_hero_placeholder);
        } else {
            LOLChampionBean heroData = bean.getChampion();
            if (heroData != null) {
                heroImage.setContentDescription(heroData.getNickname() + " " + heroData.getTitle());
                ImageLoaderHelper.loadImage(heroImage, heroData.getIconUrl(), R.mipmap.icon_lol_hero_placeholder);
            } else {
                heroImage.setContentDescription("");
                heroImage.setImageResource(R.mipmap.icon_lol_hero_placeholder);
            }
            // The tooltip is bound for every non-skeleton item, after the content description has
            // been set. That includes the case with no champion, where the description is empty.
            TooltipUtils.bindTooltip(heroImage);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_asset_hero;
    }

}
