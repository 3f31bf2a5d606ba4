/*
 * Shows recommended equipment icons, using a skeleton drawable for placeholder entries, and gives
 * each one a styled content description built from its name and effect.
 */
package com.github.gzuliyujiang.fallback.feature.tft.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.TFTRecEquipBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.List;

import app.util.AgreementTextBuilder;
import app.util.ContextUtils;

public class TFTEquipmentIconAdapter extends RecyclerViewAdapter {

    public TFTEquipmentIconAdapter(List<TFTRecEquipBean> dataList) {
        setData(dataList);
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object dataItem) {
        final TFTRecEquipBean bean = (TFTRecEquipBean) dataItem;
        // The host activity is taken from the item view and passed to setTextSize, so the view has
        // to sit inside a FragmentActivity for this cast to hold.
        FragmentActivity activity = (FragmentActivity) ContextUtils.getActivity(holder.itemView);
        ImageView imageView = holder.findView(R.id.tft_equipment_icon_item_image);
        // Skeleton entries skip image loading entirely; the others load their image path with a
        // generic image as fallback.
        if (bean.isSkeleton()) {
            imageView.setImageResource(R.drawable.skeleton);
        } else {
            ImageLoaderHelper.loadImage(imageView, bean.getImagePath(), R.mipmap.icon_report_image);
        }
        // bold title, a line break, then the description in a smaller size
        SpannableStringBuilder contentDescription;
        // With no name, the equipment id becomes the bold title and a fixed error message takes
        // the place of the effect text.
        if (TextUtils.isEmpty(bean.getName())) {
            String equipId = bean.getEquipId();
            AgreementTextBuilder builder = new AgreementTextBuilder(equipId);
            builder.bold = true;
            builder.setText(null);
            builder.text = "\n";
            builder.setText(null);
            builder.text = "数据异常，装备信息获取失败";
            builder.setTextSize(activity, 10);
            contentDescription = builder.build();
        } else {
            String equipName = bean.getName();
            AgreementTextBuilder builder = new AgreementTextBuilder(equipName);
            builder.bold = true;
            builder.setText(null);
            builder.text = "\n";
            builder.setText(bean.getEffect());
            builder.setTextSize(activity, 10);
            contentDescription = builder.build();
        }
        // The spanned builder output is stored rather than a plain string, so its bold and size
        // styling is kept.
        imageView.setContentDescription(contentDescription);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_tft_equipment_icon;
    }

}
