/*
 * Supplies image slides for a banner through the Banner library's BannerImageAdapter, starting
 * with three skeleton slides until the caller replaces them. Each slide is a full-size,
 * center-cropped image view. The view has rounded corners when the adapter was built with rounded
 * set to true. Binding shows the skeleton drawable for placeholder items and otherwise loads the
 * article's image URL.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.ArticleItemBean;
import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.scaffold.widget.image.CornerImageView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

public class GameBannerAdapter extends BannerImageAdapter<ArticleItemBean> {
    /**
     * Fixed at construction; onCreateHolder reads it to choose between a corner-rounded view and a
     * plain ImageView for every slide.
     */
    public final boolean rounded;

    public GameBannerAdapter() {
        this(false);
    }

    public GameBannerAdapter(boolean rounded) {
        super(new ArrayList<>());
        // 默认骨架屏
        setDatas(createSkeletons());
        this.rounded = rounded;
    }

    /**
     * Builds a new list of exactly three skeleton beans. Each is created as an ArticleItemBean, so
     * the cast after setSkeleton always succeeds.
     */
    public List<ArticleItemBean> createSkeletons() {
        List<ArticleItemBean> skeletons = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            BaseBean bean = new ArticleItemBean();
            bean.setSkeleton(true);
            skeletons.add((ArticleItemBean) bean);
        }
        return skeletons;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView;
        if (rounded) {
            CornerImageView cornerImageView = new CornerImageView(parent.getContext());
            cornerImageView.setCornerSize(7.0F);
            imageView = cornerImageView;
        } else {
            imageView = new ImageView(parent.getContext());
        }
        // -1 is MATCH_PARENT for both width and height, so each image fills the whole banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, ArticleItemBean item, int position, int size) {
        if (item.isSkeleton()) {
            holder.imageView.setImageResource(R.drawable.skeleton);
        } else {
            ImageLoaderHelper.loadImage(holder.imageView, item.getImageUrl(), R.mipmap.icon_report_image);
        }
    }
}
