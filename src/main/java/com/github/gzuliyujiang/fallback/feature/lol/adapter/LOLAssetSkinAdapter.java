/*
 * Shows owned skins in a grid that starts with twelve skeleton items. Binding casts each item to
 * LOLSkinItemBean and fills four views: image, ownership label, skin name and champion nickname.
 * Skeletons get the placeholder image and blank texts. Real items get one of two ownership labels,
 * each with its own text color. They also get the skin's game image and name when a skin is
 * present, and the champion nickname when a champion is present, falling back to the placeholder
 * or blank text otherwise.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;
import app.lol.listener.AssetSkinClickListener;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinUrlBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LOLAssetSkinAdapter extends RecyclerViewAdapter {

    public LOLAssetSkinAdapter() {
        // Skeleton placeholders shown until real data arrives
        List<Object> dataList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            LOLSkinItemBean bean = new LOLSkinItemBean();
            bean.setSkeleton(true);
            dataList.add(bean);
        }
        setData(dataList);
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object item) {
        LOLSkinItemBean bean = (LOLSkinItemBean) item;
        ImageView assetImage = holder.findView(R.id.lol_asset_skin_item_image);
        if (bean.isSkeleton()) {
            assetImage.setImageResource(R.mipmap.img_lol_skin_placeholder);
            holder.setText(R.id.lol_asset_skin_item_owned, "");
            holder.setText(R.id.lol_asset_skin_item_name, "");
            holder.setText(R.id.lol_asset_skin_item_hero_nick, "");
        } else {
            // isOwned picks the first label and color, otherwise the second pair is used. Text
            // color is set in both branches so a recycled view never keeps the other state's
            // color.
            if (bean.isOwned()) {
                holder.setText(R.id.lol_asset_skin_item_owned, "永久");
                holder.setTextColor(R.id.lol_asset_skin_item_owned, 0xFFFFFFFF);
            } else {
                holder.setText(R.id.lol_asset_skin_item_owned, "限时");
                holder.setTextColor(R.id.lol_asset_skin_item_owned, 0xFF00FBD0);
            }
            LOLSkinUrlBean skin = bean.getSkin();
            if (skin != null) {
                ImageLoaderHelper.loadImage(assetImage, skin.getGameImgUrl(), R.mipmap.img_lol_skin_placeholder);
                holder.setText(R.id.lol_asset_skin_item_name, skin.getName());
            } else {
                assetImage.setImageResource(R.mipmap.img_lol_skin_placeholder);
                holder.setText(R.id.lol_asset_skin_item_name, "");
            }
            LOLChampionBean champion = bean.getChampion();
            if (champion != null) {
                holder.setText(R.id.lol_asset_skin_item_hero_nick, champion.getNickname());
            } else {
                holder.setText(R.id.lol_asset_skin_item_hero_nick, "");
            }
            // Only real items get a click listener, which is given this adapter, the holder and
            // the bean of this row.
            assetImage.setOnClickListener(new AssetSkinClickListener(this, holder, bean));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_asset_skin;
    }

}
