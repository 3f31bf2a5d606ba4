/*
 * Feeds a banner carousel with game screenshots. The constructor seeds the banner with three
 * skeleton beans, so placeholders show before data arrives. onCreateHolder builds each page as a
 * full-size rounded image view, and onBindView fills it with either the skeleton drawable or the
 * screenshot loaded from its URL.
 */
package com.github.gzuliyujiang.fallback.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.helpers.ImageLoaderHelper;

import com.gamescube.GameBooster.R;
import com.github.gzuliyujiang.fallback.repository.beans.BaseBean;
import com.github.gzuliyujiang.fallback.repository.beans.GameScreenshotBean;
import com.github.gzuliyujiang.scaffold.widget.image.CornerImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

public class GameScreenshotAdapter extends BannerAdapter<GameScreenshotBean, BannerImageHolder> {

    public GameScreenshotAdapter() {
        super(createSkeletons());
    }

    /**
     * Returns a raw list holding three skeleton GameScreenshotBean instances. The raw type lets a
     * list declared as BaseBean reach the superclass constructor.
     */
    private static ArrayList createSkeletons() {
        ArrayList<BaseBean> beans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            GameScreenshotBean message = new GameScreenshotBean();
            message.setSkeleton(true);
            beans.add(message);
        }
        return beans;
    }

    @Override
    public void onBindView(BannerImageHolder holder, GameScreenshotBean screenshotBean, int position, int size) {
        if (screenshotBean.isSkeleton()) {
            holder.imageView.setImageResource(R.drawable.skeleton);
        } else {
            ImageLoaderHelper.loadImage(holder.imageView, screenshotBean.getGameUrl(), R.mipmap.icon_report_image);
        }
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        CornerImageView imageView = new CornerImageView(parent.getContext());
        // Rounded 7-unit corners plus centre-crop scaling make each page fill the banner while
        // keeping the image's aspect ratio.
        imageView.setCornerSize(7.0F);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

}
