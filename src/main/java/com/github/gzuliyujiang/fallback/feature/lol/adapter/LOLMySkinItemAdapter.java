/*
 * Shows one skin tile in a grid: the skin image and name, the owning champion's nickname and an
 * ownership label, with a click handler on the image. Nine skeleton items are loaded at
 * construction so the grid has shape before real data arrives. Skeleton and real items go through
 * the same bind method, and the skeleton flag picks the branch.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;
import app.lol.listener.MySkinClickListener;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.LOLChampionBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.LOLSkinUrlBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LOLMySkinItemAdapter extends RecyclerViewAdapter<LOLSkinItemBean> {
    /**
     * Nine placeholder beans are set here. A caller swaps them for real items through setData, as
     * the list adapter does right after creating one.
     */
    public LOLMySkinItemAdapter() {
        List<LOLSkinItemBean> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            LOLSkinItemBean bean = new LOLSkinItemBean();
            bean.setSkeleton(true);
            list.add(bean);
        }
        setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_skin_item;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull LOLSkinItemBean bean) {
        ImageView imageView = holder.findView(R.id.lol_my_skin_item_image);
        // Skeleton items clear every text field and reset the image, because a recycled holder can
        // still show values from an earlier real item.
        if (bean.isSkeleton()) {
            imageView.setImageResource(R.mipmap.img_lol_skin_placeholder);
            holder.setText(R.id.lol_my_skin_item_owned, "");
            holder.setText(R.id.lol_my_skin_item_name, "");
            holder.setText(R.id.lol_my_skin_item_hero_nick, "");
        } else {
            // The owned flag picks both the label text and its color, so the two must change
            // together.
            if (bean.isOwned()) {
                holder.setText(R.id.lol_my_skin_item_owned, "永久");
                holder.setTextColor(R.id.lol_my_skin_item_owned, 0xffffffff);
            } else {
                holder.setText(R.id.lol_my_skin_item_owned, "限时");
                holder.setTextColor(R.id.lol_my_skin_item_owned, 0xff00fbd0);
            }
            LOLSkinUrlBean skinUrlBean = bean.getSkin();
            // A missing skin or champion falls back to the placeholder image or empty text, so no
            // stale content is left in the tile.
            if (skinUrlBean != null) {
                ImageLoaderHelper.loadImage(imageView, skinUrlBean.getGameImgUrl(), R.mipmap.img_lol_skin_placeholder);
                holder.setText(R.id.lol_my_skin_item_name, skinUrlBean.getName());
            } else {
                imageView.setImageResource(R.mipmap.img_lol_skin_placeholder);
                holder.setText(R.id.lol_my_skin_item_name, "");
            }
            LOLChampionBean championBean = bean.getChampion();
            if (championBean != null) {
                holder.setText(R.id.lol_my_skin_item_hero_nick, championBean.getNickname());
            } else {
                holder.setText(R.id.lol_my_skin_item_hero_nick, "");
            }
            imageView.setOnClickListener(new MySkinClickListener(this, holder, bean));
        }
    }
}
