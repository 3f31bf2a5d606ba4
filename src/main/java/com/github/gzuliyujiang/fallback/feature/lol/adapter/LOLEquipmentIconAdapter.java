/*
 * Binds equipment icons typed as LOLEquipmentItemBean, with no preset items, so all data comes
 * from later setData calls. Skeleton items show the skeleton drawable. Other items load their icon
 * path with a fallback image resource.
 */
package com.github.gzuliyujiang.fallback.feature.lol.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.LOLEquipmentItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

public class LOLEquipmentIconAdapter extends RecyclerViewAdapter<LOLEquipmentItemBean> {

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull LOLEquipmentItemBean item) {
        ImageView iconImage = holder.findView(R.id.lol_equipment_icon_item_image);
        // Both branches set the image, so a recycled view never shows a stale icon.
        if (item.isSkeleton()) {
            iconImage.setImageResource(R.drawable.skeleton);
        } else {
            ImageLoaderHelper.loadImage(iconImage, item.getIconPath(), R.mipmap.icon_report_image);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_lol_equipment_icon;
    }

}
