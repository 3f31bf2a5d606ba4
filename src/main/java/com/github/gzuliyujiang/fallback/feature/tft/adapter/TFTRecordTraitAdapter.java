/*
 * Shows a list of traits, each with an icon, a name, a trimmed description and a nested list of
 * its levels; skeleton traits use a placeholder icon instead of a loaded image.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.TFTTraitItemBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;
import com.github.gzuliyujiang.scaffold.decoration.VerticalItemDecoration;

import java.util.List;

/**
 * <p>
 * 羁绊
 * </p>
 */
public class TFTRecordTraitAdapter extends RecyclerViewAdapter {

    /**
     * The list goes straight to setData; the detail adapter passes an empty list rather than null
     * when a row has no traits.
     */
    public TFTRecordTraitAdapter(List<TFTTraitItemBean> list) {
        setData(list);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object item) {
        TFTTraitItemBean data = (TFTTraitItemBean) item;
        ImageView nameIcon = holder.findView(R.id.tft_record_trait_item_icon);
        if (data.isSkeleton()) {
            nameIcon.setImageResource(R.drawable.skeleton);
        } else {
            ImageLoaderHelper.loadImage(nameIcon, data.getImagePath(), R.mipmap.icon_report_image);
        }
        holder.setText(R.id.tft_record_trait_item_name, data.getName());
        // The description is trimmed so leading and trailing whitespace adds no blank space to the
        // text view.
        holder.setText(R.id.tft_record_trait_item_introduce, data.getIntroduce().trim());
        RecyclerView levels = holder.findView(R.id.tft_record_trait_item_list);
        // The level list gets its decoration once, guarded by its tag, and a new level adapter on
        // every bind.
        if (levels.getTag() == null) {
            levels.addItemDecoration(new VerticalItemDecoration(levels.getContext(), 7f));
            levels.setTag(true);
        }
        TFTTraitLevelAdapter levelAdapter = new TFTTraitLevelAdapter(data.getLevel());
        levels.setAdapter(levelAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_record_trait;
    }

}
