/*
 * Shows, for each hero of a row that carries equipment, the hero's portrait with a tier badge and
 * a nested grid of that hero's equipment icons. The constructor filters the incoming heroes so
 * that those with a null or empty equipment list get no row; onBindData then draws each kept hero,
 * with placeholders when it is flagged as a skeleton.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.feature.tft.bean.TFTTeamHeroBean;
import com.github.gzuliyujiang.fallback.repository.beans.TFTRecEquipBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.decoration.GridItemDecoration;
import com.github.gzuliyujiang.scaffold.widget.image.BorderImageView;

import java.util.List;

import app.util.ContextUtils;

import handlers.EquipmentClickListener;

import assets.GameAssetUtils;

/**
 * <p>
 * 装备
 * </p>
 */
public class TFTRecordEquipmentAdapter extends RecyclerViewAdapter {

    /**
     * The list must be non-null; heroes are added straight into items in their given order, e.g.
     * of ten heroes where three carry equipment, only those three become rows.
     */
    public TFTRecordEquipmentAdapter(List<TFTTeamHeroBean> list) {
        for (TFTTeamHeroBean hero : list) {
            List<TFTRecEquipBean> equipments = hero.getEquipment();
            if (equipments != null && equipments.size() > 0) {
                items.add(hero);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object item) {
        TFTTeamHeroBean data = (TFTTeamHeroBean) item;
        FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(holder.itemView);
        RecyclerView recyclerView = holder.findView(R.id.tft_record_equipment_item_list);
        // The tag guards the decoration so a recycled holder does not add a second one to its
        // nested list.
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new GridItemDecoration(recyclerView.getContext(), 6, 6));
            recyclerView.setTag(true);
        }
        TFTEquipmentIconAdapter iconAdapter = new TFTEquipmentIconAdapter(data.getEquipment());
        recyclerView.setAdapter(iconAdapter);
        BorderImageView nameIcon = holder.findView(R.id.tft_record_equipment_item_name);
        // The click listener is replaced on every bind so it refers to the hero this holder now
        // shows.
        nameIcon.setOnClickListener(new EquipmentClickListener(this, data, activity));
        // Skeleton heroes get the placeholder drawable and no badge; real heroes get a border
        // colour from their chess price and an image loaded from their path.
        if (data.isSkeleton()) {
            nameIcon.setImageResource(R.drawable.skeleton);
            holder.setVisible(R.id.tft_record_equipment_item_tier_2, false);
            holder.setVisible(R.id.tft_record_equipment_item_tier_3, false);
        } else {
            nameIcon.setBorderColor(GameAssetUtils.getBorderColorByPrice(data.getChessInfo().getPrice()));
            ImageLoaderHelper.loadImage(nameIcon, data.getImagePath(), R.mipmap.icon_report_image);
            // Both badges are set in each case because the holder may be recycled: tier 2 shows
            // only the tier-2 badge, tier 3 only the tier-3 badge, and any other tier, e.g. 1,
            // shows neither.
            switch (data.getTier()) {
                case 2:
                    holder.setVisible(R.id.tft_record_equipment_item_tier_2, true);
                    holder.setVisible(R.id.tft_record_equipment_item_tier_3, false);
                    break;
                case 3:
                    holder.setVisible(R.id.tft_record_equipment_item_tier_2, false);
                    holder.setVisible(R.id.tft_record_equipment_item_tier_3, true);
                    break;
                default:
                    holder.setVisible(R.id.tft_record_equipment_item_tier_2, false);
                    holder.setVisible(R.id.tft_record_equipment_item_tier_3, false);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_record_equipment;
    }

}
