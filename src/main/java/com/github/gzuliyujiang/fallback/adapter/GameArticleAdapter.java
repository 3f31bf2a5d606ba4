/*
 * Binds article rows with an image, title, summary, category and publish date. Beans flagged as
 * skeletons are drawn as gray placeholder blocks instead. createSkeletons builds those placeholder
 * beans for a caller to pass in as data before real articles arrive. Unlike the announcement and
 * game lists, this adapter seeds no skeletons itself.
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

public class GameArticleAdapter extends RecyclerViewAdapter {
    @Override
    public int getLayoutId() {
        return R.layout.adapter_game_article;
    }

    @Override
    public void onBindData(@NonNull RecyclerViewHolder holder, @NonNull Object object) {
        // The cast requires every item in the data list to be an ArticleItemBean.
        ArticleItemBean articleItem = (ArticleItemBean) object;
        ImageView image = holder.findView(R.id.game_article_item_image);
        if (articleItem.isSkeleton()) {
            image.setImageResource(R.drawable.skeleton);
            holder.setBackgroundResource(R.id.game_article_item_title, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.game_article_item_summary, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.game_article_item_category, R.drawable.skeleton);
            holder.setBackgroundResource(R.id.game_article_item_date, R.drawable.skeleton);
            // Text is blanked so that a recycled holder does not show an earlier article's text
            // under the skeleton blocks.
            holder.setText(R.id.game_article_item_title, "");
            holder.setText(R.id.game_article_item_summary, "");
            holder.setText(R.id.game_article_item_category, "");
            holder.setText(R.id.game_article_item_date, "");
        } else {
            // Backgrounds are reset to transparent so a holder that previously showed a skeleton
            // looks normal again.
            holder.setBackgroundResource(R.id.game_article_item_title, R.drawable.transparent);
            holder.setBackgroundResource(R.id.game_article_item_summary, R.drawable.transparent);
            holder.setBackgroundResource(R.id.game_article_item_category, R.drawable.transparent);
            holder.setBackgroundResource(R.id.game_article_item_date, R.drawable.transparent);
            ImageLoaderHelper.loadImage(image, articleItem.getImageUrl(), R.mipmap.icon_report_image);
            holder.setText(R.id.game_article_item_title, articleItem.getTitle());
            holder.setText(R.id.game_article_item_summary, articleItem.getContentDescription());
            holder.setText(R.id.game_article_item_category, articleItem.getCategoryTitle());
            // The publish time goes through format, whereas download dates use
            // formatMillis.
            holder.setText(R.id.game_article_item_date, DateFormatter.format(articleItem.getPubTime(), "yyyy-MM-dd"));
        }
    }

    @NonNull
    public List<ArticleItemBean> createSkeletons(int size) {
        List<ArticleItemBean> skeletons = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            BaseBean bean = new ArticleItemBean();
            bean.setSkeleton(true);
            skeletons.add((ArticleItemBean) bean);
        }
        return skeletons;
    }
}
