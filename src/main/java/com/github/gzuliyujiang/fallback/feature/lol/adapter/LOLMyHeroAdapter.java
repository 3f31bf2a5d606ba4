/*
 * Shows the player's champions with large images, starting from six skeleton items. Binding casts
 * each item to LOLChampionMasteryBean. Real items with champion data get an image, title,
 * nickname, mastery points and a click listener. Skeletons and items without champion data get the
 * placeholder and blank texts, and for the latter the champion id is logged.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;
import app.lol.listener.HeroClickListener;
import log.Logger;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionMasteryBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinUrlBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LOLMyHeroAdapter extends RecyclerViewAdapter {

    public LOLMyHeroAdapter() {
        // Skeleton placeholders shown until real data arrives
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            LOLChampionMasteryBean bean = new LOLChampionMasteryBean();
            bean.setSkeleton(true);
            dataList.add(bean);
        }
        setData(dataList);
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object item) {
        LOLChampionMasteryBean bean = (LOLChampionMasteryBean) item;
        ImageView heroImage = holder.findView(R.id.lol_my_hero_image);
        if (bean.isSkeleton()) {
            heroImage.setImageResource(R.mipmap.icon_lol_hero_large_placeholder);
            holder.setText(R.id.lol_my_hero_name, "");
            holder.setText(R.id.lol_my_hero_nick, "");
            holder.setText(R.id.lol_my_hero_points, "");
        } else {
            LOLChampionBean heroData = bean.getChampion();
            if (heroData != null) {
                // Prefer the skin named like the champion, else fall back to the main image
                String imageUrl = "";
                // The loop reads getSkins() directly, so it must not return null; an empty list
                // falls through to the main image. Example: with nickname "A" and skins named "B"
                // then "A", the game image of the "A" skin is used and the loop stops there.
                for (LOLSkinUrlBean skin : heroData.getSkins()) {
                    if (TextUtils.equals(heroData.getNickname(), skin.getName())) {
                        imageUrl = skin.getGameImgUrl();
                        break;
                    }
                }
                // This also covers a matching skin whose game image URL is empty, which still
                // falls back to the main image.
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = heroData.getMainImgUrl();
                }
                ImageLoaderHelper.loadImage(heroImage, imageUrl, R.mipmap.icon_lol_hero_large_placeholder);
                holder.setText(R.id.lol_my_hero_name, heroData.getTitle());
                holder.setText(R.id.lol_my_hero_nick, heroData.getNickname());
                // Points get a "点" suffix, so 12345 points show as "12345点".
                holder.setText(R.id.lol_my_hero_points, bean.getChampionPoints() + "点");
                // The listener is given this adapter, the champion and the same URL that was
                // loaded into the image above.
                heroImage.setOnClickListener(new HeroClickListener(this, heroData, imageUrl));
            } else {
                heroImage.setImageResource(R.mipmap.icon_lol_hero_large_placeholder);
                holder.setText(R.id.lol_my_hero_name, "");
                holder.setText(R.id.lol_my_hero_nick, "");
                holder.setText(R.id.lol_my_hero_points, "");
                Logger.debug("hero data null: %s", bean.getChampionId());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_my_hero;
    }

}
