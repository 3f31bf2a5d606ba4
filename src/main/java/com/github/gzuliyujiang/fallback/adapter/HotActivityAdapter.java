/*
 * Lists hot activity articles, each with an image, title and publish date. The list starts with
 * five skeleton ArticleItemBean entries. Binding shows placeholder drawables for those and real
 * content otherwise. Items are held untyped, so each bind casts them to ArticleItemBean.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewAdapter;
import com.github.gzuliyujiang.scaffold.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.util.DateFormatter;

/**
 * 热门活动
 */
public class HotActivityAdapter extends RecyclerViewAdapter {

    public HotActivityAdapter() {
        // Seeds the list with placeholders before any data arrives.
        setData(createSkeletons());
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_hot_activity;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object rawItem) {
        ArticleItemBean itemBean = (ArticleItemBean) rawItem;
        ImageView imageView = holder.findView(R.id.hot_activity_item_image);
        // Skeleton rows clear the text and paint the image, title and date with the skeleton
        // drawable. Real rows reset the text backgrounds to transparent so skeleton styling left
        // on a recycled view does not linger.
        if (itemBean.isSkeleton()) {
            imageView.setImageResource(R.drawable.skeleton);
            holder.setBackgroundResource(R.id.hot_activity_item_title, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.hot_activity_item_date, R.drawable.skeleton);
            holder.setText(R.id.hot_activity_item_title, "");
            holder.setText(R.id.hot_activity_item_date, "");
        } else {
            holder.setBackgroundResource(R.id.hot_activity_item_title, R.drawable.transparent);
            holder.setBackgroundResource(R.id.hot_activity_item_date, R.drawable.transparent);
            ImageLoaderHelper.loadImage(imageView, itemBean.getImageUrl(), R.mipmap.icon_report_image);
            holder.setText(R.id.hot_activity_item_title, itemBean.getTitle());
            holder.setText(R.id.hot_activity_item_date, DateFormatter.format(itemBean.getPubTime(), "yyyy-MM-dd"));
        }
    }

    @NonNull
    public List<ArticleItemBean> createSkeletons() {
        ArrayList<BaseBean> beans = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ArticleItemBean message = new ArticleItemBean();
            message.setSkeleton(true);
            beans.add(message);
        }
        // The list is built as BaseBean and cast through a raw List to the declared element type.
        // Every element added is an ArticleItemBean, so the cast holds.
        return (List) beans;
    }

}
